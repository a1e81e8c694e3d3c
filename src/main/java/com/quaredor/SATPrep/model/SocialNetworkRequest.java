package com.quaredor.SATPrep.model;

import c.a.c.y.c_2;

/**
 * Same shape as RegisterRequest but without a password. Values are fixed at construction.
 */
public class SocialNetworkRequest {
    @c_2("first_name") private String first_name;
    @c_2("last_name") private String last_name;
    @c_2("email") private String email;
    @c_2("type") private String type;

    /**
     * Arguments are positional: first_name, last_name, email, type.
     */
    public SocialNetworkRequest(String first_name, String last_name, String email, String type) {
        this.email = email;
        this.first_name = first_name;
        this.last_name = last_name;
        this.type = type;
    }
}
