package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Four independent text fields that stay null until set. Setters store null or empty input
 * unchanged.
 */
public class Und_________ {

    @c_2("crm_id")
    @a_2
    private String crmId;

    @c_2("crm_name")
    @a_2
    private String crmName;

    @c_2("environment")
    @a_2
    private String environment;

    /**
     * The timestamp stays text. Nothing here parses it, and string order need not match time
     * order.
     */
    @c_2("timestamp")
    @a_2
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
