package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * All fields but targetScore are Strings, including exam_date and edited_timestamp, so date or
 * time arithmetic needs parsing first, which may fail on bad input.
 */
public class ExamProfile {

    @a_2
    @c_2("booked_status")
    private String bookedStatus;
    @a_2
    @c_2("edited_timestamp")
    private String editedTimestamp;
    @a_2
    @c_2("exam_date")
    private String examDate;
    @a_2
    @c_2("target_score")
    private TargetScore targetScore;

    public String getBookedStatus() {
        return bookedStatus;
    }

    public void setBookedStatus(String bookedStatus) {
        this.bookedStatus = bookedStatus;
    }

    public String getEditedTimestamp() {
        return editedTimestamp;
    }

    public void setEditedTimestamp(String editedTimestamp) {
        this.editedTimestamp = editedTimestamp;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public TargetScore getTargetScore() {
        return targetScore;
    }

    public void setTargetScore(TargetScore targetScore) {
        this.targetScore = targetScore;
    }

}
