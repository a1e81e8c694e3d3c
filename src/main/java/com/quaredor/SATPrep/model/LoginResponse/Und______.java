package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Both values are plain text. examDate is not parsed here, so its format is whatever was set.
 */
public class Und______ {

    @c_2("exam_date")
    @a_2
    private String examDate;

    @c_2("topic_name")
    @a_2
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
