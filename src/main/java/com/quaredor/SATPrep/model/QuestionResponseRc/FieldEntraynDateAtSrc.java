package com.quaredor.SATPrep.model.QuestionResponseRc;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * The und list stays null until set, and the getter hands back that same list. Callers must check
 * for null before iterating.
 */
public class FieldEntraynDateAtSrc {

    /**
     * The elements are Und___________, whose value is typed Object rather than String.
     */
    @a_2
    @c_2("und")
    private List<Und___________> und = null;

    public List<Und___________> getUnd() {
        return und;
    }

    public void setUnd(List<Und___________> und) {
        this.und = und;
    }

}
