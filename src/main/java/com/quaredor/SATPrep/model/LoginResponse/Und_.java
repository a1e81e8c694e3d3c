/*
 * Gson data holder for a JSON object with a date type, two time zone strings and one loosely typed
 * value.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und_ {

    @SerializedName("date_type")
    @Expose
    private String dateType;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    @SerializedName("timezone_db")
    @Expose
    private String timezoneDb;
    /**
     * Typed as Object so Gson takes its shape from the JSON. By default a string stays a String, a
     * number becomes a Double, an object becomes a map and an array becomes a list, so callers
     * must check the type before casting.
     */
    @SerializedName("value")
    @Expose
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
