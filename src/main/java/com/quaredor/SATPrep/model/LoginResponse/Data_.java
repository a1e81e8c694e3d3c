/*
 * Pairs the common block with the GRE block. The JSON key must be the uppercase "GRE" for Gson to
 * fill field gRE, since key matching is exact.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ {

    @Expose
    @SerializedName("common")
    private Common common;
    @Expose
    @SerializedName("GRE")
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
