package com.quaredor.SATPrep.model.QuestionResponseMcq;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class FieldEntraynQuestionHint {

    /**
     * Null until set. The elements are Und_________ from this package, not the QuestionResponseMaq
     * class of the same name.
     */
    @a_2
    @c_2("und")
    private List<Und_________> und = null;

    public List<Und_________> getUnd() {
        return und;
    }

    public void setUnd(List<Und_________> und) {
        this.und = und;
    }

}
