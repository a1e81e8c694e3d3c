/*
 * Gson binds one element of an "und" array here, mapping the keys "format", "safe_value" and
 * "value" onto fields that the accessors read and replace without checks.
 */
package com.quaredor.SATPrep.model.QuestionResponseMaq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und_________ {

    /**
     * Declared Object, so any JSON shape, or null, is accepted here.
     */
    @Expose
    @SerializedName("format")
    private Object format;
    @Expose
    @SerializedName("safe_value")
    private String safeValue;
    @Expose
    @SerializedName("value")
    private String value;

    public Object getFormat() {
        return format;
    }

    public void setFormat(Object format) {
        this.format = format;
    }

    public String getSafeValue() {
        return safeValue;
    }

    public void setSafeValue(String safeValue) {
        this.safeValue = safeValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
