package com.quaredor.SATPrep.model.QuestionResponseRc;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class FieldEntraynQuestionDifficult {

    @c_2("und")
    @a_2
    private List<Und__> und;

    public List<Und__> getUnd() {
        return und;
    }

}
