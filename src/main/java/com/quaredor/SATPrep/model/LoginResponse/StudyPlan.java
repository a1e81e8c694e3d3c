/*
 * Holds the study_plan object from the GRE block: start and edit times, an edited_by string, a
 * duration, and separate quant and verbal plan strings. Gson binds them with no checks between
 * them.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudyPlan {

    /**
     * created_timestamp is an Object while edited_timestamp and start_time are Integers, so the
     * same kind of number comes back as a Double here (1500000000 reads as 1.5E9) but as an
     * Integer from the other two.
     */
    @Expose
    @SerializedName("created_timestamp")
    private Object createdTimestamp;
    /**
     * duration is a String, unlike the Integer duration in the InteractionNavigationNext Params,
     * so a JSON number such as 30 reads in as "30".
     */
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("edited_by")
    private String editedBy;
    @Expose
    @SerializedName("edited_timestamp")
    private Integer editedTimestamp;
    @Expose
    @SerializedName("quant_plan")
    private String quantPlan;
    @Expose
    @SerializedName("start_time")
    private Integer startTime;
    @Expose
    @SerializedName("verbal_plan")
    private String verbalPlan;

    public Object getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(Object createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEditedBy() {
        return editedBy;
    }

    public void setEditedBy(String editedBy) {
        this.editedBy = editedBy;
    }

    public Integer getEditedTimestamp() {
        return editedTimestamp;
    }

    public void setEditedTimestamp(Integer editedTimestamp) {
        this.editedTimestamp = editedTimestamp;
    }

    public String getQuantPlan() {
        return quantPlan;
    }

    public void setQuantPlan(String quantPlan) {
        this.quantPlan = quantPlan;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public String getVerbalPlan() {
        return verbalPlan;
    }

    public void setVerbalPlan(String verbalPlan) {
        this.verbalPlan = verbalPlan;
    }

}
