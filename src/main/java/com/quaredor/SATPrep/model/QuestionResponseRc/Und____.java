package com.quaredor.SATPrep.model.QuestionResponseRc;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * format accepts any Object. Read it with an instanceof check, because this class fixes no type
 * for it.
 */
public class Und____ {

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
