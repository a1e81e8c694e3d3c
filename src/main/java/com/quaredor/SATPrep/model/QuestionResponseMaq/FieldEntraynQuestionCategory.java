package com.quaredor.SATPrep.model.QuestionResponseMaq;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class FieldEntraynQuestionCategory {

    @a_2
    @c_2("und")
    private List<Und_________> und = null;

    /**
     * Returns the stored list, not a copy, and it is null until setUnd is called.
     */
    public List<Und_________> getUnd() {
        return und;
    }

    public void setUnd(List<Und_________> und) {
        this.und = und;
    }

}
