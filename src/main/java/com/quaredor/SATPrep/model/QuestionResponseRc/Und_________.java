/*
 * Holds one entry of FieldEntraynQuestionCategory's und list, decoded by Gson from the format,
 * safe_value and value keys.
 */
package com.quaredor.SATPrep.model.QuestionResponseRc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und_________ {

    @Expose
    @SerializedName("format")
    private Object format;
    @Expose
    @SerializedName("safe_value")
    private String safeValue;
    /**
     * A missing value key leaves null, and an empty list in the wrapper means there is no entry at
     * all, so callers check both.
     */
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
