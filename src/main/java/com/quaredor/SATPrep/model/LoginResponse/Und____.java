package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Same three fields as Und__, but a separate type, so an instance of one cannot stand in for the
 * other.
 */
public class Und____ {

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
