package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

public class Und_______ {

    /**
     * targetScore is text, not a number. Callers must parse it and cope with empty or non-numeric
     * values.
     */
    @c_2("target_score")
    @a_2
    private String targetScore;
    @c_2("topic_name")
    @a_2
    private String topicName;

    public String getTargetScore() {
        return targetScore;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTargetScore(String targetScore) {
        this.targetScore = targetScore;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

}
