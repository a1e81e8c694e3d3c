package com.quaredor.SATPrep.model.QuestionResponseRc;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * All three counts are boxed and may be null. For a correct rate, divide as double and guard
 * against a zero total: 3 of 4 gives 0.75, while int division gives 0.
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
