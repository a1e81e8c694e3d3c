package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Roles {

    /**
     * Field _2 is exposed as get2 and set2, and the string given to SerializedName is "2".
     */
    @Expose
    @SerializedName("2")
    private String _2;

    public String get2() {
        return _2;
    }

    public void set2(String _2) {
        this._2 = _2;
    }

}
