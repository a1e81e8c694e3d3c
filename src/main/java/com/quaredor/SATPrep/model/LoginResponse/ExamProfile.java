/*
 * Describes one entry of the exam_profiles list held by GRE: a booked status, an exam date, a last
 * edit time and a nested TargetScore, all bound by Gson.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamProfile {

    @Expose
    @SerializedName("booked_status")
    private String bookedStatus;
    /**
     * edited_timestamp and exam_date are kept as raw Strings and no date parsing happens here, so
     * a JSON number such as 1500000000 is stored as the text "1500000000".
     */
    @Expose
    @SerializedName("edited_timestamp")
    private String editedTimestamp;
    @Expose
    @SerializedName("exam_date")
    private String examDate;
    @Expose
    @SerializedName("target_score")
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
