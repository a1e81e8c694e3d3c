package com.quaredor.SATPrep.model.QuestionResponseMaq;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * Wraps one list of Und________, whose value field is typed Object rather than String.
 */
public class FieldEntraynDateAtSrc {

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
