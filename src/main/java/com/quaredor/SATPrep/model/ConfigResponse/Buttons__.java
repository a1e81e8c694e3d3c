/*
 * Same "Danger" and "Success" keys as Buttons and Buttons_, but typed Danger__ and Success__, so
 * swapping it for either of those classes would require changing these field types.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Buttons__ {

    @Expose
    @SerializedName("Danger")
    private Danger__ danger;
    @Expose
    @SerializedName("Success")
    private Success__ success;

    public Danger__ getDanger() {
        return danger;
    }

    public Success__ getSuccess() {
        return success;
    }

    public void setDanger(Danger__ danger) {
        this.danger = danger;
    }

    public void setSuccess(Success__ success) {
        this.success = success;
    }

}
