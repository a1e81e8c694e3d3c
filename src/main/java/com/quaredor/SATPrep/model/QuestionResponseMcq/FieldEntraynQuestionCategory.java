package com.quaredor.SATPrep.model.QuestionResponseMcq;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class FieldEntraynQuestionCategory {

    /**
     * Null until set, so null and an empty list are different states.
     */
    @a_2
    @c_2("und")
    private List<Und________> und = null;

    public List<Und________> getUnd() {
        return und;
    }

    public void setUnd(List<Und________> und) {
        this.und = und;
    }

}
