/*
 * Gson data holder for an object with "format", "safe_value" and "value" keys. Both value strings
 * are stored as received, with no check that they agree.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und__ {

    /**
     * Object type lets the JSON format key hold null, a string or a nested structure without
     * parsing failing.
     */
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
