package com.quaredor.SATPrep.model.QuestionResponseRc;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Unlike most Und classes, value is Object here and may hold non-string data. Check its type
 * before casting.
 */
public class Und___________ {

    @a_2
    @c_2("format")
    private Object format;
    @a_2
    @c_2("safe_value")
    private String safeValue;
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
