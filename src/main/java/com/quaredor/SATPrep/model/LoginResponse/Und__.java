package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

public class Und__ {

    /**
     * Typed Object, unlike the two text fields, so any assigned value is kept and must be
     * type-checked before a cast.
     */
    @c_2("format")
    @a_2
    private Object format;

    /**
     * safeValue and value are separate fields, and setting one never changes the other.
     */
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
