package com.quaredor.SATPrep.model.QuestionResponseMaq;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Same three fields as Und but a distinct type, so an instance cannot be assigned where Und is
 * expected.
 */
public class Und_____ {

    @a_2
    @c_2("format")
    private Object format;
    @a_2
    @c_2("safe_value")
    private String safeValue;
    /**
     * safeValue and value are stored separately, and neither setter updates the other.
     */
    @a_2
    @c_2("value")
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
