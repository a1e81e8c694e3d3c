/*
 * Pairs a topic name with a target score, both read by Gson from snake_case keys.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TargetScore {

    /**
     * This is a String, unlike the Integer targetScore in Math, SAT and VERBAL. Gson also accepts
     * a JSON number here and stores its text.
     */
    @Expose
    @SerializedName("target_score")
    private String targetScore;
    @Expose
    @SerializedName("topic_name")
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
