/*
 * Pairs two button descriptions read from the "Danger" and "Success" keys, typed Danger and
 * Success; either stays null if its key is absent. Confirmation holds one under its "Buttons" key.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Buttons {

    @Expose
    @SerializedName("Danger")
    private Danger danger;
    @Expose
    @SerializedName("Success")
    private Success success;

    public Danger getDanger() {
        return danger;
    }

    public Success getSuccess() {
        return success;
    }

    public void setDanger(Danger danger) {
        this.danger = danger;
    }

    public void setSuccess(Success success) {
        this.success = success;
    }

}
