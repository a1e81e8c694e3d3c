/*
 * Gson maps the JSON "und" array onto a list of Und_____; getUnd returns that list, null if
 * absent.
 */
package com.quaredor.SATPrep.model.QuestionResponseRc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynSolution {

    @SerializedName("und")
    @Expose
    private List<Und_____> und;

    public List<Und_____> getUnd() {
        return und;
    }

}
