package com.quaredor.SATPrep.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the log-in call: the e-mail goes out as username.
 */
public class LoginRequest {
    @SerializedName("username") private String username;
    @SerializedName("password") private String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
