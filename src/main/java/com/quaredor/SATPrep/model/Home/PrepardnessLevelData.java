package com.quaredor.SATPrep.model.Home;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Holds one SAT under the c_2 string "SAT". The getter and setter say SAT while the field is sAT.
 */
public class PrepardnessLevelData {
    @a_2
    @c_2("SAT")
    private SAT sAT;

    public SAT getSAT() {
        return sAT;
    }

    public void setSAT(SAT sAT) {
        this.sAT = sAT;
    }
}
