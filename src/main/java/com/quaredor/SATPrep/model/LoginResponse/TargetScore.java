package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/* Target score for the quant and verbal sections */
public class TargetScore {

    /**
     * Both scores are kept as text with no range or number check, so callers must parse them and
     * handle non-numeric input.
     */
    @c_2("quant")
    @a_2
    private String quant;
    @c_2("verbal")
    @a_2
    private String verbal;

    public String getQuant() {
        return quant;
    }

    public String getVerbal() {
        return verbal;
    }

    public void setQuant(String quant) {
        this.quant = quant;
    }

    public void setVerbal(String verbal) {
        this.verbal = verbal;
    }

}
