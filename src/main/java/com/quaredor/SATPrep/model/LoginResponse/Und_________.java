/*
 * Gson holder for four String fields read from the crm_id, crm_name, environment and timestamp
 * keys; nothing is validated or converted on the way in.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und_________ {

    @SerializedName("crm_id")
    @Expose
    private String crmId;

    @SerializedName("crm_name")
    @Expose
    private String crmName;

    @SerializedName("environment")
    @Expose
    private String environment;

    /**
     * Stored as text rather than a date or number, so callers parse it themselves; a numeric JSON
     * timestamp such as 12345 arrives as the string "12345".
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public String getCrmId() {
        return crmId;
    }

    public String getCrmName() {
        return crmName;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public void setCrmName(String crmName) {
        this.crmName = crmName;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
