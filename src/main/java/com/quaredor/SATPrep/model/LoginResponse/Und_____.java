package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Same fields as Und__ and Und____, yet a distinct class. Format stays Object and needs a type
 * check before casting.
 */
public class Und_____ {

    @c_2("format")
    @a_2
    private Object format;
    @c_2("safe_value")
    @a_2
    private String safeValue;
    @c_2("value")
    @a_2
    private String value;

    public Object getFormat() {
        return format;
    }

    public String getSafeValue() {
        return safeValue;
    }

    public String getValue() {
        return value;
    }

    public void setFormat(Object format) {
        this.format = format;
    }

    public void setSafeValue(String safeValue) {
        this.safeValue = safeValue;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
