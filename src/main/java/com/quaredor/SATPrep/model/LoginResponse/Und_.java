package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * None of the four fields is checked against the others, and each setter just stores its argument.
 */
public class Und_ {

    @c_2("date_type")
    @a_2
    private String dateType;
    @c_2("timezone")
    @a_2
    private String timezone;
    @c_2("timezone_db")
    @a_2
    private String timezoneDb;
    /**
     * Typed Object, so this holds whatever was assigned. Check its runtime type before casting, or
     * a ClassCastException follows.
     */
    @c_2("value")
    @a_2
    private Object value;

    public String getDateType() {
        return dateType;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getTimezoneDb() {
        return timezoneDb;
    }

    public Object getValue() {
        return value;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTimezoneDb(String timezoneDb) {
        this.timezoneDb = timezoneDb;
    }

    public void setValue(Object value) {
        this.value = value;
    }

}
