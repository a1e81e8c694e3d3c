/*
 * Wraps the und list, but its element type Und_________ has one more underscore than the one in
 * FieldEntraynUserFriends, so the two are distinct classes.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldUserEntraynCrm {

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
