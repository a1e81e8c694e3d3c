/*
 * Gson model for the whole admission-counselling page, reached through SatAppData. It groups a
 * page title with four section objects, each parsed from the nested JSON object under the key
 * shown. Only the @SerializedName values decide parsing, so the class name's spelling has no
 * effect on the JSON.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdmissonCounsellingPage {

    @SerializedName("pageTitle")
    @Expose
    private String pageTitle;
    /**
     * Holds a title and a list of ListContent entries.
     */
    @SerializedName("chooseYourCourse")
    @Expose
    private ChooseYourCourse chooseYourCourse;
    @SerializedName("serviceHelp")
    @Expose
    private ServiceHelp serviceHelp;
    @SerializedName("profileEvaluation")
    @Expose
    private ProfileEvaluation profileEvaluation;
    /**
     * Holds the universities, programs and recent-admits subsections.
     */
    @SerializedName("admissionCounsellingTrackRecording")
    @Expose
    private AdmissionCounsellingTrackRecording admissionCounsellingTrackRecording;

    public AdmissionCounsellingTrackRecording getAdmissionCounsellingTrackRecording() {
        return admissionCounsellingTrackRecording;
    }

    public ChooseYourCourse getChooseYourCourse() {
        return chooseYourCourse;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public ProfileEvaluation getProfileEvaluation() {
        return profileEvaluation;
    }

    public ServiceHelp getServiceHelp() {
        return serviceHelp;
    }

    public void setAdmissionCounsellingTrackRecording(AdmissionCounsellingTrackRecording admissionCounsellingTrackRecording) {
        this.admissionCounsellingTrackRecording = admissionCounsellingTrackRecording;
    }

    public void setChooseYourCourse(ChooseYourCourse chooseYourCourse) {
        this.chooseYourCourse = chooseYourCourse;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setProfileEvaluation(ProfileEvaluation profileEvaluation) {
        this.profileEvaluation = profileEvaluation;
    }

    public void setServiceHelp(ServiceHelp serviceHelp) {
        this.serviceHelp = serviceHelp;
    }

}
