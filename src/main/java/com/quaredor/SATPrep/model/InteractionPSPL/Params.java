package com.quaredor.SATPrep.model.InteractionPSPL;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class Params {

    @a_2
    @c_2("assessmentId")
    private Integer assessmentId;
    /**
     * Starts null; the getter returns the same list that was set, not a copy.
     */
    @a_2
    @c_2("interaction_values")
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
