package com.quaredor.SATPrep.model.QuestionResponseMaq;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Three Integer counters, each null until set. The setters accept any values independently, so
 * nothing keeps correctCountLearner at or below totalCountLearner.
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

    /**
     * Unboxing an unset counter to int throws NullPointerException.
     */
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
