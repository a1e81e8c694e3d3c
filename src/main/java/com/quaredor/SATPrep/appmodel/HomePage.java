/*
 * Gson model for the home page, reached through SatAppData. It groups six sections: in-app
 * message, about us, benefits, marketing, download apps and contact us. Each is parsed from the
 * nested JSON object under the key shown. A missing key leaves that section null, so callers
 * should check each getter's result before use.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomePage {

    /**
     * InAppMessage carries a promo image and an action URL.
     */
    @SerializedName("inAppMessage")
    @Expose
    private InAppMessage inAppMessage;
    @SerializedName("aboutUs")
    @Expose
    private AboutUs aboutUs;
    @SerializedName("benefits")
    @Expose
    private Benefits benefits;
    @SerializedName("marketing")
    @Expose
    private Marketing marketing;
    /**
     * DownloadApps wraps a list of OtherApps entries.
     */
    @SerializedName("downloadApps")
    @Expose
    private DownloadApps downloadApps;
    @SerializedName("contactUs")
    @Expose
    private ContactUs contactUs;

    /**
     * Getters only return the stored references; nothing is copied or defaulted.
     */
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
