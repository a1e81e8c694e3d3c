package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Same keys as Buttons and Buttons_, holding Danger__ and Success__. None of the three types can
 * be assigned to another.
 */
public class Buttons__ {

    @a_2
    @c_2("Danger")
    private Danger__ danger;
    @a_2
    @c_2("Success")
    private Success__ success;

    public Danger__ getDanger() {
        return danger;
    }

    public Success__ getSuccess() {
        return success;
    }

    public void setDanger(Danger__ danger) {
        this.danger = danger;
    }

    public void setSuccess(Success__ success) {
        this.success = success;
    }

}
