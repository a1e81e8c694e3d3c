package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Seven independent text fields. Setters store null and empty strings unchanged, and nothing keeps
 * fromTimestamp before toTimestamp.
 */
public class Vocation {

    @c_2("current_vocation")
    @a_2
    private String currentVocation;
    @c_2("edited_timestamp")
    @a_2
    private String editedTimestamp;
    /**
     * Both timestamps are text, so string order only matches time order with one fixed-width
     * format. "9" sorts after "10" as strings.
     */
    @c_2("from_timestamp")
    @a_2
    private String fromTimestamp;
    @c_2("organisation")
    @a_2
    private String organisation;
    @c_2("role")
    @a_2
    private String role;
    /**
     * schedule is free text, and nothing here limits its values.
     */
    @c_2("schedule")
    @a_2
    private String schedule;
    @c_2("to_timestamp")
    @a_2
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
