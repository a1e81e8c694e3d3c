/*
 * Gson fills the Und_ list from the JSON "und" array; getUnd returns that list, or null if
 * missing.
 */
package com.quaredor.SATPrep.model.QuestionResponseMcq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynQuestion {

    @SerializedName("und")
    @Expose
    private List<Und_> und;

    public List<Und_> getUnd() {
        return und;
    }

}
