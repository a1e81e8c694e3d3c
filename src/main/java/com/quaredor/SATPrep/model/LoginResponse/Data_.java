package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Distinct from Data despite the name; the two classes share no fields.
 */
public class Data_ {

    @a_2
    @c_2("common")
    private Common common;
    /**
     * Getter and setter are named GRE while the field is gRE.
     */
    @a_2
    @c_2("GRE")
    private GRE gRE;

    public Common getCommon() {
        return common;
    }

    public void setCommon(Common common) {
        this.common = common;
    }

    public GRE getGRE() {
        return gRE;
    }

    public void setGRE(GRE gRE) {
        this.gRE = gRE;
    }

}
