/*
 * Mirrors the three-key layout of Und__ as a separate type, so a change to one does not carry over
 * to the other. Gson fills each field from its JSON key, and any missing key leaves its field
 * null.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und____ {

    @SerializedName("format")
    @Expose
    private Object format;

    @SerializedName("safe_value")
    @Expose
    private String safeValue;

    @SerializedName("value")
    @Expose
    private String value;

    public Object getFormat() {
        return format;
    }

    public String getSafeValue() {
        return safeValue;
    }

    public String getValue() {
        return value;
    }

    public void setFormat(Object format) {
        this.format = format;
    }

    public void setSafeValue(String safeValue) {
        this.safeValue = safeValue;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
