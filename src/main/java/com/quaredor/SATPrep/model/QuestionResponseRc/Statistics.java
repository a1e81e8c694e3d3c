/*
 * Holds three learner counters that Gson decodes from snake_case keys into Integer fields; absent
 * keys leave them null, so unboxing them in arithmetic can throw.
 */
package com.quaredor.SATPrep.model.QuestionResponseRc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statistics {

    /**
     * Gson accepts a JSON number or a quoted numeric string here. A fractional value such as 2.5,
     * or one outside the int range, fails the parse with JsonSyntaxException.
     */
    @Expose
    @SerializedName("correct_count_learner")
    private Integer correctCountLearner;
    @Expose
    @SerializedName("total_count_learner")
    private Integer totalCountLearner;
    @Expose
    @SerializedName("total_time_learner")
    private Integer totalTimeLearner;

    public Integer getCorrectCountLearner() {
        return correctCountLearner;
    }

    public Integer getTotalCountLearner() {
        return totalCountLearner;
    }

    public Integer getTotalTimeLearner() {
        return totalTimeLearner;
    }

    public void setCorrectCountLearner(Integer correctCountLearner) {
        this.correctCountLearner = correctCountLearner;
    }

    public void setTotalCountLearner(Integer totalCountLearner) {
        this.totalCountLearner = totalCountLearner;
    }

    public void setTotalTimeLearner(Integer totalTimeLearner) {
        this.totalTimeLearner = totalTimeLearner;
    }

}
