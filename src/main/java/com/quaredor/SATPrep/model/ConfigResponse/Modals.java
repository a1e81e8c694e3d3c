package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Holds Integer fields, unlike Modals_, which holds the modal objects used by AppRate.
 * "ReportQuestion" also appears in Ajax; the two fields are unrelated.
 */
public class Modals {

    @a_2
    @c_2("Intro")
    private Integer intro;
    @a_2
    @c_2("QuestionGrade")
    private Integer questionGrade;
    @a_2
    @c_2("ReportQuestion")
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
