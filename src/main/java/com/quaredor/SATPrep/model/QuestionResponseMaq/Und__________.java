/*
 * Gson binds one "und" array element here, mapping "format", "safe_value" and "value"; unlike the
 * String-valued sibling classes, "value" is an Object, so it also takes non-string JSON.
 */
package com.quaredor.SATPrep.model.QuestionResponseMaq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und__________ {

    @Expose
    @SerializedName("format")
    private Object format;
    @Expose
    @SerializedName("safe_value")
    private String safeValue;
    /**
     * A JSON number arrives as a Double, an object as a map and an array as a list.
     */
    @Expose
    @SerializedName("value")
    private Object value;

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

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

}
