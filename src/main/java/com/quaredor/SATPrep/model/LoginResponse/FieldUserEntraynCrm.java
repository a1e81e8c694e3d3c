package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class FieldUserEntraynCrm {

    /**
     * Element type differs from FieldEntraynUserFriends' only in the count of trailing
     * underscores.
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
