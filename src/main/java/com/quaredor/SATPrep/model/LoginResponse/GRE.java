package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * examProfiles starts null; code picking a profile must handle a null list and an empty one alike.
 */
public class GRE {

    @a_2
    @c_2("exam_profiles")
    private List<ExamProfile> examProfiles = null;
    @a_2
    @c_2("product")
    private Product product;
    @a_2
    @c_2("study_plan")
    private StudyPlan studyPlan;

    public List<ExamProfile> getExamProfiles() {
        return examProfiles;
    }

    public void setExamProfiles(List<ExamProfile> examProfiles) {
        this.examProfiles = examProfiles;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public StudyPlan getStudyPlan() {
        return studyPlan;
    }

    public void setStudyPlan(StudyPlan studyPlan) {
        this.studyPlan = studyPlan;
    }

}
