/*
 * Holds two score values that Gson reads from the "quant" and "verbal" JSON keys, kept as Strings,
 * so a JSON number such as 700 arrives as "700" and a missing key leaves null.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/* Target score for the quant and verbal sections */
public class TargetScore {

    @SerializedName("quant")
    @Expose
    private String quant;
    @SerializedName("verbal")
    @Expose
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
