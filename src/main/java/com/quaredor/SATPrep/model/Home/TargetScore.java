package com.quaredor.SATPrep.model.Home;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Both fields are Strings and may be null, and neither setter checks its value.
 */
public class TargetScore {

    /**
     * Held as a String, unlike the Integer targetScore in SAT, Math and VERBAL. Integer.parseInt
     * on it can throw NumberFormatException.
     */
    @a_2
    @c_2("target_score")
    private String targetScore;
    @a_2
    @c_2("topic_name")
    private String topicName;

    public String getTargetScore() {
        return targetScore;
    }

    public void setTargetScore(String targetScore) {
        this.targetScore = targetScore;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

}
