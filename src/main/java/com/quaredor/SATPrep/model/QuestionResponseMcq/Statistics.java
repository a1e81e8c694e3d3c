/*
 * Gson-bound counters read from the keys "correct_count_learner", "total_count_learner" and
 * "total_time_learner"; the accessors only read or replace them.
 */
package com.quaredor.SATPrep.model.QuestionResponseMcq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statistics {

    /**
     * Boxed Integers, so an absent key stays null, and unboxing that null into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("correct_count_learner")
    private Integer correctCountLearner;
    @Expose
    @SerializedName("total_count_learner")
    private Integer totalCountLearner;
    /**
     * A JSON value beyond Integer range makes Gson parsing fail rather than wrap around.
     */
    @Expose
    @SerializedName("total_time_learner")
    private Integer totalTimeLearner;

    public Integer getCorrectCountLearner() {
        return correctCountLearner;
    }

    public void setCorrectCountLearner(Integer correctCountLearner) {
        this.correctCountLearner = correctCountLearner;
    }

    public Integer getTotalCountLearner() {
        return totalCountLearner;
    }

    public void setTotalCountLearner(Integer totalCountLearner) {
        this.totalCountLearner = totalCountLearner;
    }

    public Integer getTotalTimeLearner() {
        return totalTimeLearner;
    }

    public void setTotalTimeLearner(Integer totalTimeLearner) {
        this.totalTimeLearner = totalTimeLearner;
    }

}
