package com.quaredor.SATPrep.model.QuestionResponseMcq;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class FieldEntraynDateAtSrc {

    /**
     * Stays null, not empty, when never set, so check for null before iterating.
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
