/*
 * Wraps the "und" array of one nested JSON object as a list of Und________ items; the list stays
 * null when the key is absent, and the getter returns the stored list itself.
 */
package com.quaredor.SATPrep.model.QuestionResponseMaq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynDateAtSrc {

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
