/*
 * Gson fills the list from the JSON "und" array of Und_____ entries; getUnd returns it unchanged.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldLastname {

    @SerializedName("und")
    @Expose
    private List<Und_____> und;

    public List<Und_____> getUnd() {
        return und;
    }

}
