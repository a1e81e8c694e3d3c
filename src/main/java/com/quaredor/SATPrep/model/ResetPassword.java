/*
 * Serializes to a JSON object with the single key email, set only by the constructor.
 */
package com.quaredor.SATPrep.model;

import com.google.gson.annotations.SerializedName;

public class ResetPassword {
    @SerializedName("email") private String email;

    public ResetPassword(String email) {
        this.email = email;
    }
}
