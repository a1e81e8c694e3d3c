/*
 * Wraps the "und" array of one nested JSON object as a list of Und__________ items; an absent key
 * leaves the list null, and the setter stores the caller's list reference as given.
 */
package com.quaredor.SATPrep.model.QuestionResponseMaq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynQuestionHint {

    @Expose
    @SerializedName("und")
    private List<Und__________> und = null;

    public List<Und__________> getUnd() {
        return und;
    }

    public void setUnd(List<Und__________> und) {
        this.und = und;
    }

}
