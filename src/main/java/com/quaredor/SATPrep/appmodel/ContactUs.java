/*
 * Gson model for the contact section of HomePage: a title, body text, sales email and WhatsApp
 * fields, and support email and body.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUs {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("contentBody")
    @Expose
    private String contentBody;
    @SerializedName("salesEmail")
    @Expose
    private String salesEmail;
    /**
     * Gson reads and writes this field directly under the key salesWhatsapp. The accessor names
     * getSalesWatsapp and setSalesWatsapp spell it differently, but that has no effect on parsing.
     */
    @SerializedName("salesWhatsapp")
    @Expose
    private String salesWhatsapp;
    @SerializedName("supportEmail")
    @Expose
    private String supportEmail;
    @SerializedName("supportBody")
    @Expose
    private String supportBody;

    public String getContentBody() {
        return contentBody;
    }

    public String getSalesEmail() {
        return salesEmail;
    }

    /**
     * Returns the value parsed from the salesWhatsapp key, or null if the key was absent.
     */
    public String getSalesWatsapp() {
        return salesWhatsapp;
    }

    public String getSupportBody() {
        return supportBody;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public String getTitle() {
        return title;
    }

    public void setContentBody(String contentBody) {
        this.contentBody = contentBody;
    }

    public void setSalesEmail(String salesEmail) {
        this.salesEmail = salesEmail;
    }

    public void setSalesWatsapp(String salesWhatsapp) {
        this.salesWhatsapp = salesWhatsapp;
    }

    public void setSupportBody(String supportBody) {
        this.supportBody = supportBody;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
