/*
 * The JSON "und" array becomes a list of Und______ through Gson; getUnd returns it, null if
 * absent.
 */
package com.quaredor.SATPrep.model.QuestionResponseMaq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldMcqSoln {

    @SerializedName("und")
    @Expose
    private List<Und______> und;

    public List<Und______> getUnd() {
        return und;
    }

}
