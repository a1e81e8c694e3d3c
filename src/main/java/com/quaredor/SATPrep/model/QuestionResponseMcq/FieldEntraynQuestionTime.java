/*
 * Gson reads the JSON "und" array into Und____ entries; getUnd returns that list, or null when the
 * key is absent.
 */
package com.quaredor.SATPrep.model.QuestionResponseMcq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynQuestionTime {

    @SerializedName("und")
    @Expose
    private List<Und____> und;

    public List<Und____> getUnd() {
        return und;
    }

}
