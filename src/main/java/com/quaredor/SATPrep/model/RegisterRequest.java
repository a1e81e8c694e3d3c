package com.quaredor.SATPrep.model;

import c.a.c.y.c_2;

/**
 * No getters or setters. Values are fixed at construction.
 */
public class RegisterRequest {
    @c_2("first_name") private String first_name;
    @c_2("last_name") private String last_name;
    @c_2("email") private String email;
    @c_2("password") private String password;
    @c_2("type") private String type;

    /**
     * Arguments are positional: first_name, last_name, email, password, type. The assignments run
     * in another order, but each still goes to its own field.
     */
    public RegisterRequest(String first_name, String last_name, String email, String password, String type) {
        this.email = email;
        this.first_name = first_name;
        this.last_name = last_name;
        this.password = password;
        this.type = type;
    }
}
