package com.quaredor.SATPrep.model;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * evData holds a nested EvData instance, null until set.
 */
public class PipeDriveDataModel {
    @a_2
    @c_2("ev_data")
    private EvData evData;
    @a_2
    @c_2("ev_type")
    private String evType;

    /**
     * Returns the same instance that was set. Changes to it also change this model.
     */
    public EvData getEvData() {
        return evData;
    }

    public void setEvData(EvData evData) {
        this.evData = evData;
    }

    public String getEvType() {
        return evType;
    }

    public void setEvType(String evType) {
        this.evType = evType;
    }

}
