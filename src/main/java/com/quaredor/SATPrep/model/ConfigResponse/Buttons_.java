package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Used by Feedback. It has the same keys as Buttons, but its members are Danger_ and Success_, so
 * neither class can stand in for the other.
 */
public class Buttons_ {

    @a_2
    @c_2("Danger")
    private Danger_ danger;
    @a_2
    @c_2("Success")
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
