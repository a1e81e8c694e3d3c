package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * The class name spells Admisson, and so do SatAppData's accessors. Fields and annotation keys
 * spell Admission, so search for both spellings.
 */
public class AdmissonCounsellingPage {

    @c_2("pageTitle")
    @a_2
    private String pageTitle;
    @c_2("chooseYourCourse")
    @a_2
    private ChooseYourCourse chooseYourCourse;
    @c_2("serviceHelp")
    @a_2
    private ServiceHelp serviceHelp;
    @c_2("profileEvaluation")
    @a_2
    private ProfileEvaluation profileEvaluation;
    /**
     * Renaming this field leaves the annotation key as written.
     */
    @c_2("admissionCounsellingTrackRecording")
    @a_2
    private AdmissionCounsellingTrackRecording admissionCounsellingTrackRecording;

    /**
     * All five getters may return null. Nested data sits two levels down, as in
     * getAdmissionCounsellingTrackRecording().getPrograms(), and each level needs its own null
     * check.
     */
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
