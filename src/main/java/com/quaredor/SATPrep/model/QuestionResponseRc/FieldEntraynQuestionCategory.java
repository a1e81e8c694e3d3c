package com.quaredor.SATPrep.model.QuestionResponseRc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynQuestionCategory {

    /**
     * Starts null rather than empty, so callers must check for null before reading elements.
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
