package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

public class Roles {

    /**
     * Field _2 is exposed as get2 and set2, and the string given to c_2 is "2".
     */
    @a_2
    @c_2("2")
    private String _2;

    public String get2() {
        return _2;
    }

    public void set2(String _2) {
        this._2 = _2;
    }

}
