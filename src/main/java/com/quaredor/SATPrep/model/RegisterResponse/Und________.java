/*
 * Maps one element of the und list in FieldEntraynUserExamDate, pairing an exam date with a topic
 * name.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und________ {

/**
 * examDate is raw text; no date parsing happens here.
 */
@SerializedName("exam_date")
@Expose
private String examDate;
@SerializedName("topic_name")
@Expose
private String topicName;

public String getExamDate() {
return examDate;
}

public String getTopicName() {
return topicName;
}

public void setExamDate(String examDate) {
this.examDate = examDate;
}

public void setTopicName(String topicName) {
this.topicName = topicName;
}

}
