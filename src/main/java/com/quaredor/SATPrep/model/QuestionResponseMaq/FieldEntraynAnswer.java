/*
 * Gson maps the JSON "und" array into a list of Und; getUnd returns it, null if absent.
 */
package com.quaredor.SATPrep.model.QuestionResponseMaq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynAnswer {

    @SerializedName("und")
    @Expose
    private List<Und> und;

    public List<Und> getUnd() {
        return und;
    }

}
