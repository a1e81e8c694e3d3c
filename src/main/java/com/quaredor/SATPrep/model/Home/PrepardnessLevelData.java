package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one SAT under the SerializedName string "SAT". The getter and setter say SAT while the field is sAT.
 */
public class PrepardnessLevelData {
    @Expose
    @SerializedName("SAT")
    private SAT sAT;

    public SAT getSAT() {
        return sAT;
    }

    public void setSAT(SAT sAT) {
        this.sAT = sAT;
    }
}
