/*
 * Holds three Integer values under "Intro", "QuestionGrade" and "ReportQuestion", each null when
 * its key is missing. It is a separate type from Modals_, which AppRate uses for its "Modals" key
 * and which holds dialog objects, so changing this class does not affect how AppRate's modals are
 * parsed.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Modals {

    @Expose
    @SerializedName("Intro")
    private Integer intro;
    @Expose
    @SerializedName("QuestionGrade")
    private Integer questionGrade;
    @Expose
    @SerializedName("ReportQuestion")
    private Integer reportQuestion;

    public Integer getIntro() {
        return intro;
    }

    public Integer getQuestionGrade() {
        return questionGrade;
    }

    public Integer getReportQuestion() {
        return reportQuestion;
    }

    public void setIntro(Integer intro) {
        this.intro = intro;
    }

    public void setQuestionGrade(Integer questionGrade) {
        this.questionGrade = questionGrade;
    }

    public void setReportQuestion(Integer reportQuestion) {
        this.reportQuestion = reportQuestion;
    }

}
