/*
 * Gson holder pairing a target score with a topic name. The score is a String, so arithmetic needs
 * an explicit parse, plus a null check, since an absent key leaves it null.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und_______ {

    @SerializedName("target_score")
    @Expose
    private String targetScore;
    @SerializedName("topic_name")
    @Expose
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
