/*
 * Gson holder pairing an exam date with a topic name, both as raw Strings; the date is not parsed
 * here, so whatever format the JSON sends is kept as text.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und______ {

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
