/*
 * Gson reads the JSON "und" array into Und__ entries; getUnd returns the list, null if the key is
 * absent.
 */
package com.quaredor.SATPrep.model.QuestionResponseMcq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynQuestionDifficult {

    @SerializedName("und")
    @Expose
    private List<Und__> und;

    public List<Und__> getUnd() {
        return und;
    }

}
