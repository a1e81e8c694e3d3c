package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

public class Und___ {

    @c_2("value")
    @a_2
    private String value;

    public String getValue() {
        return value;
    }

}
