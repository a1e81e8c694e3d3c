/*
 * Holds two subject branches from a JSON object keyed "Math" and "VERBAL". Gson fills verbal only
 * if the upper-case key matches exactly; otherwise the field stays null.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Childrens {

    @SerializedName("Math")
    @Expose
    private Math math;
    @SerializedName("VERBAL")
    @Expose
    private VERBAL verbal;

    public Math getMath() {
        return math;
    }

    public VERBAL getVERBAL() {
        return verbal;
    }

    public void setMath(Math math) {
        this.math = math;
    }

    public void setVERBAL(VERBAL verbal) {
        this.verbal = verbal;
    }

}
