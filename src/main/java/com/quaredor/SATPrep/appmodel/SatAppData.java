/*
 * Root model holding the admission-counselling page and the home page. Unlike the other models,
 * its fields carry no @SerializedName or @Expose, so Gson matches them by field name. A Gson
 * instance set to exclude fields without @Expose skips both.
 */
package com.quaredor.SATPrep.appmodel;

public class SatAppData {

    private AdmissonCounsellingPage admissionCounsellingPage;
    private HomePage homePage;

    public AdmissonCounsellingPage getAdmissonCounsellingPage() {
        return admissionCounsellingPage;
    }

    public HomePage getHomePage() {
        return homePage;
    }

    public void setAdmissonCounsellingPage(AdmissonCounsellingPage admissionCounsellingPage) {
        this.admissionCounsellingPage = admissionCounsellingPage;
    }

    public void setHomePage(HomePage homePage) {
        this.homePage = homePage;
    }

}
