/*
 * Holds one "und" element of format, safe_value and value, filled by Gson by key; unlike the other
 * Und classes shown, value is typed Object instead of String.
 */
package com.quaredor.SATPrep.model.QuestionResponseMaq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und________ {

    @Expose
    @SerializedName("format")
    private Object format;
    @Expose
    @SerializedName("safe_value")
    private String safeValue;
    /**
     * Because this is Object, a JSON number here comes back as a Double under default Gson
     * settings, so 5 is read as 5.0, and callers must check the type before casting.
     */
    @Expose
    @SerializedName("value")
    private Object value;

    public Object getFormat() {
        return format;
    }

    public String getSafeValue() {
        return safeValue;
    }

    public Object getValue() {
        return value;
    }

    public void setFormat(Object format) {
        this.format = format;
    }

    public void setSafeValue(String safeValue) {
        this.safeValue = safeValue;
    }

    public void setValue(Object value) {
        this.value = value;
    }

}
