package com.quaredor.SATPrep.model;

import c.a.c.y.c_2;

/**
 * Holds a single email. It cannot change after construction because there is no setter.
 */
public class ResetPassword {
    @c_2("email") private String email;

    public ResetPassword(String email) {
        this.email = email;
    }
}
