package com.quaredor.SATPrep.model.QuestionResponseRc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynExtraPassageid {

    /**
     * Null until set, so check before iterating. The getter returns the stored list itself.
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
