/*
 * Gson holder for one vocation entry: current vocation, organisation, role and schedule, plus
 * from, to and edited timestamps, all read as Strings.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vocation {

    /**
     * Also a String, so a flag-like JSON value such as 1 or true is kept as the text "1" or
     * "true".
     */
    @SerializedName("current_vocation")
    @Expose
    private String currentVocation;
    @SerializedName("edited_timestamp")
    @Expose
    private String editedTimestamp;
    /**
     * The three timestamps are text, not dates, so ordering them or measuring a span needs parsing
     * first; a missing to_timestamp simply leaves toTimestamp null.
     */
    @SerializedName("from_timestamp")
    @Expose
    private String fromTimestamp;
    @SerializedName("organisation")
    @Expose
    private String organisation;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("schedule")
    @Expose
    private String schedule;
    @SerializedName("to_timestamp")
    @Expose
    private String toTimestamp;

    public String getCurrentVocation() {
        return currentVocation;
    }

    public String getEditedTimestamp() {
        return editedTimestamp;
    }

    public String getFromTimestamp() {
        return fromTimestamp;
    }

    public String getOrganisation() {
        return organisation;
    }

    public String getRole() {
        return role;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getToTimestamp() {
        return toTimestamp;
    }

    /**
     * Setters overwrite one field each and check nothing, so a from timestamp later than the to
     * timestamp is accepted as is.
     */
    public void setCurrentVocation(String currentVocation) {
        this.currentVocation = currentVocation;
    }

    public void setEditedTimestamp(String editedTimestamp) {
        this.editedTimestamp = editedTimestamp;
    }

    public void setFromTimestamp(String fromTimestamp) {
        this.fromTimestamp = fromTimestamp;
    }

    public void setOrganisation(String organisation) {
        this.organisation = organisation;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setToTimestamp(String toTimestamp) {
        this.toTimestamp = toTimestamp;
    }

}
