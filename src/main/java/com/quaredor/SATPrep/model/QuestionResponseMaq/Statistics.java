/*
 * Holds three Integer learner figures that Gson reads from the "Statistics" object of a
 * QuestionResponseMaq record; the fields are independent and unchecked, so any of them may be
 * null.
 */
package com.quaredor.SATPrep.model.QuestionResponseMaq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statistics {

    /**
     * Nothing ensures that the correct count is at most the total. A rate such as 3 correct out of
     * 12 gives 0.25 only after converting to double, since integer 3/12 yields 0, and a zero or
     * null total must be handled first.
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
