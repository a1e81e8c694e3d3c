package com.quaredor.SATPrep.model.QuestionResponseRc;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class FieldEntraynQuestionHint {

    /**
     * The elements are Und__________, whose value is Object rather than String. The list stays
     * null until set.
     */
    @a_2
    @c_2("und")
    private List<Und__________> und = null;

    public List<Und__________> getUnd() {
        return und;
    }

    public void setUnd(List<Und__________> und) {
        this.und = und;
    }

}
