/*
 * Wraps a list of Und________ entries under the JSON key und. Gson leaves it null when the key is
 * missing.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynUserFriends {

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
