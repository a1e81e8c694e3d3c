package com.quaredor.SATPrep.model.QuestionResponseMaq;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Matches the other Und classes except that value is typed Object.
 */
public class Und________ {

    @a_2
    @c_2("format")
    private Object format;
    @a_2
    @c_2("safe_value")
    private String safeValue;
    /**
     * Reading value as text needs an instanceof String check before the cast, or a
     * ClassCastException follows.
     */
    @a_2
    @c_2("value")
    private Object value;

    public Object getFormat() {
        return format;
    }

    public String getSafeValue() {
        return safeValue;
    }

    public Object getValue() {
        return value;
    }

    public void setFormat(Object format) {
        this.format = format;
    }

    public void setSafeValue(String safeValue) {
        this.safeValue = safeValue;
    }

    public void setValue(Object value) {
        this.value = value;
    }

}
