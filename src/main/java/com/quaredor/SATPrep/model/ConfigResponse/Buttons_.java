/*
 * Same two keys, "Danger" and "Success", as Buttons, but typed Danger_ and Success_, so the two
 * classes are not interchangeable. Feedback holds one under its "Buttons" key.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Buttons_ {

    @Expose
    @SerializedName("Danger")
    private Danger_ danger;
    @Expose
    @SerializedName("Success")
    private Success_ success;

    public Danger_ getDanger() {
        return danger;
    }

    public Success_ getSuccess() {
        return success;
    }

    public void setDanger(Danger_ danger) {
        this.danger = danger;
    }

    public void setSuccess(Success_ success) {
        this.success = success;
    }

}
