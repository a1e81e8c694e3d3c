/*
 * Wraps an EvData under the JSON key ev_data next to an ev_type string, so Gson produces
 * {"ev_data":{"crm_data":...,"crm_type":...,"ats":...},"ev_type":...}.
 */
package com.quaredor.SATPrep.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PipeDriveDataModel {
    @Expose
    @SerializedName("ev_data")
    private EvData evData;
    @Expose
    @SerializedName("ev_type")
    private String evType;

    public EvData getEvData() {
        return evData;
    }

    public void setEvData(EvData evData) {
        this.evData = evData;
    }

    public String getEvType() {
        return evType;
    }

    public void setEvType(String evType) {
        this.evType = evType;
    }

}
