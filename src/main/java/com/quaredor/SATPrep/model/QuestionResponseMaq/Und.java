/*
 * Holds one element of an "und" array with three values, format, safe_value and value, read by
 * Gson through their keys; value and safeValue are stored separately, so setting one leaves the
 * other as it was.
 */
package com.quaredor.SATPrep.model.QuestionResponseMaq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und {

    /**
     * Typed Object, so it accepts JSON null, a string or an object; with default Gson settings an
     * object arrives as a Map.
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
