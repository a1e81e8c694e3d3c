/*
 * Gathers one exam block of the login data: the list of ExamProfile entries, a Product and a
 * StudyPlan. Each is read by Gson from its key and reached through Data_.getGRE.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GRE {

    /**
     * An empty JSON array gives an empty list, while a missing key leaves null, so the two cases
     * look different to callers.
     */
    @Expose
    @SerializedName("exam_profiles")
    private List<ExamProfile> examProfiles = null;
    @Expose
    @SerializedName("product")
    private Product product;
    @Expose
    @SerializedName("study_plan")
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
