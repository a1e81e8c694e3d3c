/*
 * Wraps the JSON key "und" as a list of Und___________ entries for Gson; an absent key leaves the
 * list null rather than empty.
 */
package com.quaredor.SATPrep.model.QuestionResponseRc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynDateAtSrc {

    @Expose
    @SerializedName("und")
    private List<Und___________> und = null;

    public List<Und___________> getUnd() {
        return und;
    }

    public void setUnd(List<Und___________> und) {
        this.und = und;
    }

}
