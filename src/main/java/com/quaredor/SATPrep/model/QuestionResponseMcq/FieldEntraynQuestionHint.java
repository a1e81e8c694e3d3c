/*
 * Wraps the JSON "und" array as a list of this package's Und_________, not the same-named class in
 * QuestionResponseMaq.
 */
package com.quaredor.SATPrep.model.QuestionResponseMcq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynQuestionHint {

    /**
     * Null when the key is absent.
     */
    @Expose
    @SerializedName("und")
    private List<Und_________> und = null;

    public List<Und_________> getUnd() {
        return und;
    }

    public void setUnd(List<Und_________> und) {
        this.und = und;
    }

}
