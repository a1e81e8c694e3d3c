package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class FieldEntraynUserTargetScore {

    @c_2("und")
    @a_2
    private List<Und_______> und;

    public List<Und_______> getUnd() {
        return und;
    }

}
