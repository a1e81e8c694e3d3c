package com.quaredor.SATPrep.model.QuestionResponseMaq;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * A single list field that is null until set; the getter hands out the same reference.
 */
public class FieldEntraynQuestionHint {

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
