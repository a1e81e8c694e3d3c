package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Root of the home-page data, held by SatAppData. Any of its six sections may be null, so check
 * each getter before chaining, as in getBenefits().getStudentList().
 */
public class HomePage {

    @c_2("inAppMessage")
    @a_2
    private InAppMessage inAppMessage;
    @c_2("aboutUs")
    @a_2
    private AboutUs aboutUs;
    /**
     * benefits, marketing and downloadApps each wrap a list that can itself be null.
     */
    @c_2("benefits")
    @a_2
    private Benefits benefits;
    @c_2("marketing")
    @a_2
    private Marketing marketing;
    @c_2("downloadApps")
    @a_2
    private DownloadApps downloadApps;
    @c_2("contactUs")
    @a_2
    private ContactUs contactUs;

    public AboutUs getAboutUs() {
        return aboutUs;
    }

    public Benefits getBenefits() {
        return benefits;
    }

    public ContactUs getContactUs() {
        return contactUs;
    }

    public DownloadApps getDownloadApps() {
        return downloadApps;
    }

    public InAppMessage getInAppMessage() {
        return inAppMessage;
    }

    public Marketing getMarketing() {
        return marketing;
    }

    public void setAboutUs(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void setBenefits(Benefits benefits) {
        this.benefits = benefits;
    }

    public void setContactUs(ContactUs contactUs) {
        this.contactUs = contactUs;
    }

    public void setDownloadApps(DownloadApps downloadApps) {
        this.downloadApps = downloadApps;
    }

    public void setInAppMessage(InAppMessage inAppMessage) {
        this.inAppMessage = inAppMessage;
    }

    public void setMarketing(Marketing marketing) {
        this.marketing = marketing;
    }

}
