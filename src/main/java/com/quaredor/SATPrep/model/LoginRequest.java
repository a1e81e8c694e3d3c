package com.quaredor.SATPrep.model;

import c.a.c.y.c_2;

/**
 * Body of the log-in call: the e-mail goes out as username.
 */
public class LoginRequest {
    @c_2("username") private String username;
    @c_2("password") private String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
