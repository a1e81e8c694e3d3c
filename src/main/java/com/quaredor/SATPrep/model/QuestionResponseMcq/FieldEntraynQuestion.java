package com.quaredor.SATPrep.model.QuestionResponseMcq;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class FieldEntraynQuestion {

    @c_2("und")
    @a_2
    private List<Und_> und;

    public List<Und_> getUnd() {
        return und;
    }

}
