/*
 * Builds a JSON body with the keys first_name, last_name, email, password and type, all set once
 * by the constructor.
 */
package com.quaredor.SATPrep.model;

import com.google.gson.annotations.SerializedName;

public class RegisterRequest {
    @SerializedName("first_name") private String first_name;
    @SerializedName("last_name") private String last_name;
    @SerializedName("email") private String email;
    @SerializedName("password") private String password;
    @SerializedName("type") private String type;

    /**
     * No getters or setters exist, so the values can only be given here and are read back only by
     * serializing the object.
     */
    public RegisterRequest(String first_name, String last_name, String email, String password, String type) {
        this.email = email;
        this.first_name = first_name;
        this.last_name = last_name;
        this.password = password;
        this.type = type;
    }
}
