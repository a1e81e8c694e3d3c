package com.quaredor.SATPrep.model.QuestionResponseRc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynQuestionHint {

    /**
     * The elements are Und__________, whose value is Object rather than String. The list stays
     * null until set.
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
