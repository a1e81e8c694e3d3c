/*
 * Holds the params object nested in this package's Data record, as Gson binds it from the key in
 * each SerializedName. It has app_orientation, connection, network_state and pid strings, an
 * assessment id, a duration and interaction values, all stored as given.
 */
package com.quaredor.SATPrep.model.InteractionNavigationNext;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Params {

    @Expose
    @SerializedName("app_orientation")
    private String appOrientation;
    @Expose
    @SerializedName("assessmentId")
    private Integer assessmentId;
    @Expose
    @SerializedName("connection")
    private String connection;
    /**
     * duration and assessmentId are boxed, so an absent key leaves null. With Gson's default
     * settings a null field is left out when the object is written back to JSON.
     */
    @Expose
    @SerializedName("duration")
    private Integer duration;
    /**
     * interaction_values is a single String here, while the InteractionPSPL Params reads the same
     * key as a List<Integer>. A JSON array under this key therefore fails to bind to this class.
     */
    @Expose
    @SerializedName("interaction_values")
    private String interactionValues;
    @Expose
    @SerializedName("network_state")
    private String networkState;
    @Expose
    @SerializedName("pid")
    private String pid;

    public String getAppOrientation() {
        return appOrientation;
    }

    public void setAppOrientation(String appOrientation) {
        this.appOrientation = appOrientation;
    }

    public Integer getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(Integer assessmentId) {
        this.assessmentId = assessmentId;
    }

    public String getConnection() {
        return connection;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getInteractionValues() {
        return interactionValues;
    }

    public void setInteractionValues(String interactionValues) {
        this.interactionValues = interactionValues;
    }

    public String getNetworkState() {
        return networkState;
    }

    public void setNetworkState(String networkState) {
        this.networkState = networkState;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

}
