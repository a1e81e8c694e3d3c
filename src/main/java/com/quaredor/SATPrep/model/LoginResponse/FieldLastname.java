package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class FieldLastname {

    @c_2("und")
    @a_2
    private List<Und_____> und;

    public List<Und_____> getUnd() {
        return und;
    }

}
