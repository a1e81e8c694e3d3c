/*
 * Gson binds one "und" element here through the keys "format", "safe_value" and "value", with
 * accessors that neither check nor convert.
 */
package com.quaredor.SATPrep.model.QuestionResponseMcq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und____ {

    /**
     * Any JSON type lands here: objects as maps, numbers as Doubles, null as null.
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
