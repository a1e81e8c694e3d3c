/*
 * Maps one entry pairing a topic name with a target score, both stored as strings.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und_______ {

@SerializedName("topic_name")
@Expose
private String topicName;
/**
 * Kept as a String, so a JSON number here is stored as its text and arithmetic needs an explicit
 * parse.
 */
@SerializedName("target_score")
@Expose
private String targetScore;

public String getTopicName() {
return topicName;
}

public String getTargetScore() {
return targetScore;
}

public void setTopicName(String topicName) {
this.topicName = topicName;
}

public void setTargetScore(String targetScore) {
this.targetScore = targetScore;
}

}
