/*
 * Wraps the "und" array of one nested JSON object as a list of Und_________ items; an absent key
 * leaves the list null, and the getter returns the stored list, not a copy.
 */
package com.quaredor.SATPrep.model.QuestionResponseMaq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynQuestionCategory {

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
