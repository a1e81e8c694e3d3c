package com.quaredor.SATPrep.model.QuestionResponseRc;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Element type of the list in FieldEntraynQuestionHint. value is Object rather than String, so
 * check its type before any cast.
 */
public class Und__________ {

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
