/*
 * Gson maps this object to a JSON object with the keys crm_data, crm_type and ats, filled through
 * the three-argument constructor or the setters.
 */
package com.quaredor.SATPrep.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvData {
    @Expose
    @SerializedName("crm_data")
    private String crmData;
    @Expose
    @SerializedName("crm_type")
    private String crmType;
    @Expose
    @SerializedName("ats")
    private String ats;
    /**
     * No no-argument constructor exists, so code building it directly must pass all three values,
     * though any of them may be null.
     */
    public EvData(String crmData, String crmType, String ats){
        this.crmData = crmData;
        this.crmType = crmType;
        this.ats = ats;
    }

    public String getCrmData() {
        return crmData;
    }
    public void setCrmData(String crmData) {
        this.crmData = crmData;
    }

    public String getCrmType() {
        return crmType;
    }
    public void setCrmType(String crmType) {
        this.crmType = crmType;
    }

    public String getAts() {
        return ats;
    }
    public void setAts(String ats) {
        this.ats = ats;
    }
}
