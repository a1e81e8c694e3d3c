/*
 * Gson holder for "format", "safe_value" and "value". Format is an Object, so any JSON form
 * parses, while safeValue and value are Strings, so a JSON number there is read as its text.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und_____ {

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
