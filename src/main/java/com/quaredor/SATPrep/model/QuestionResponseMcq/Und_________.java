package com.quaredor.SATPrep.model.QuestionResponseMcq;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Holds format, safe_value and value for one entry, and every field starts null. A class with the
 * same name also exists in QuestionResponseMaq.
 */
public class Und_________ {

    @a_2
    @c_2("format")
    private Object format;
    @a_2
    @c_2("safe_value")
    private String safeValue;
    @a_2
    @c_2("value")
    private String value;

    public Object getFormat() {
        return format;
    }

    public void setFormat(Object format) {
        this.format = format;
    }

    public String getSafeValue() {
        return safeValue;
    }

    public void setSafeValue(String safeValue) {
        this.safeValue = safeValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
