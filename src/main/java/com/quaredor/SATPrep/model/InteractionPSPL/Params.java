/*
 * Holds an assessment id and a list of integer interaction values, which Gson reads from the keys
 * in each SerializedName.
 */
package com.quaredor.SATPrep.model.InteractionPSPL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Params {

    @Expose
    @SerializedName("assessmentId")
    private Integer assessmentId;
    /**
     * Each element must be a whole JSON number in int range. An element such as 2.5 makes Gson
     * fail the whole read.
     */
    @Expose
    @SerializedName("interaction_values")
    private List<Integer> interactionValues = null;

    public Integer getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(Integer assessmentId) {
        this.assessmentId = assessmentId;
    }

    public List<Integer> getInteractionValues() {
        return interactionValues;
    }

    public void setInteractionValues(List<Integer> interactionValues) {
        this.interactionValues = interactionValues;
    }

}
