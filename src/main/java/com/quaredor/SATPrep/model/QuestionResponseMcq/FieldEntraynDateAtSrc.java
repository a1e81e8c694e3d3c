/*
 * Wraps the JSON "und" array as a list of this package's Und__________, whose "value" accepts any
 * JSON type.
 */
package com.quaredor.SATPrep.model.QuestionResponseMcq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynDateAtSrc {

    /**
     * Stays null, not empty, when the key is absent.
     */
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
