package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Used by Confirmation. Buttons_ and Buttons__ have the same keys but separate member types.
 */
public class Buttons {

    @a_2
    @c_2("Danger")
    private Danger danger;
    @a_2
    @c_2("Success")
    private Success success;

    public Danger getDanger() {
        return danger;
    }

    public Success getSuccess() {
        return success;
    }

    public void setDanger(Danger danger) {
        this.danger = danger;
    }

    public void setSuccess(Success success) {
        this.success = success;
    }

}
