/*
 * Holds one entry of FieldEntraynQuestionHint's und list; unlike Und, its value field is typed
 * Object, not String.
 */
package com.quaredor.SATPrep.model.QuestionResponseRc;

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
     * A JSON number such as 5 comes back as Double 5.0 under Gson's default, a string as String,
     * so check the type before casting.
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
