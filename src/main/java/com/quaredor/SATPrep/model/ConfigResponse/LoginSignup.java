package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

public class LoginSignup {

    /**
     * Boxed Integer: null when unset, and unboxing a null throws NullPointerException.
     */
    @a_2
    @c_2("WhySignUpTimer")
    private Integer whySignUpTimer;

    public Integer getWhySignUpTimer() {
        return whySignUpTimer;
    }

    public void setWhySignUpTimer(Integer whySignUpTimer) {
        this.whySignUpTimer = whySignUpTimer;
    }

}
