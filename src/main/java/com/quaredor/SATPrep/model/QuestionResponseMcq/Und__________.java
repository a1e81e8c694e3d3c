/*
 * Element type of FieldEntraynDateAtSrc's "und" list; its "value" is an Object, so Gson accepts
 * any JSON type there, unlike the String-valued siblings.
 */
package com.quaredor.SATPrep.model.QuestionResponseMcq;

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
     * A JSON number arrives as a Double, an object as a map, a string as a String.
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
