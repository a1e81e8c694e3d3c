/*
 * Holds one "und" element with format, safe_value and value fields filled by Gson; there is no
 * logic, and missing keys leave fields null.
 */
package com.quaredor.SATPrep.model.QuestionResponseMaq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und______ {

    /**
     * Typed Object, so the parse never fails on its shape, but callers must test the runtime type
     * before casting.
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
