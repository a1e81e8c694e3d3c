package com.quaredor.SATPrep.model.QuestionResponseMcq;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Learner counts and total time are boxed Integers, and any of them may be null. Dividing correct
 * by total as ints truncates: 3 of 4 gives 0, not 0.75.
 */
public class Statistics {

    @a_2
    @c_2("correct_count_learner")
    private Integer correctCountLearner;
    @a_2
    @c_2("total_count_learner")
    private Integer totalCountLearner;
    @a_2
    @c_2("total_time_learner")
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
