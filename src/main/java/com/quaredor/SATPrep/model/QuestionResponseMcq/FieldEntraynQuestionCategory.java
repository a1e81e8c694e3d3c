/*
 * Wraps the JSON "und" array as a list of Und________ elements, each carrying format, safe_value
 * and value.
 */
package com.quaredor.SATPrep.model.QuestionResponseMcq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynQuestionCategory {

    /**
     * Null, not an empty list, when the key is absent.
     */
    @Expose
    @SerializedName("und")
    private List<Und________> und = null;

    public List<Und________> getUnd() {
        return und;
    }

    public void setUnd(List<Und________> und) {
        this.und = und;
    }

}
