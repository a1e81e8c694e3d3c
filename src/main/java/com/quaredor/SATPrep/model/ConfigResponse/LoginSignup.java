/*
 * Wraps a single Integer read from "WhySignUpTimer"; a missing key yields null, so callers must
 * check it before unboxing to an int.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginSignup {

    @Expose
    @SerializedName("WhySignUpTimer")
    private Integer whySignUpTimer;

    public Integer getWhySignUpTimer() {
        return whySignUpTimer;
    }

    public void setWhySignUpTimer(Integer whySignUpTimer) {
        this.whySignUpTimer = whySignUpTimer;
    }

}
