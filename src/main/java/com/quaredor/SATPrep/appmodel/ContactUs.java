package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * HomePage contact section. All six fields are strings and start null.
 */
public class ContactUs {

    @c_2("title")
    @a_2
    private String title;
    @c_2("contentBody")
    @a_2
    private String contentBody;
    @c_2("salesEmail")
    @a_2
    private String salesEmail;
    /**
     * The field and key spell Whatsapp, but the getter and setter spell it Watsapp, so search for
     * both spellings when renaming.
     */
    @c_2("salesWhatsapp")
    @a_2
    private String salesWhatsapp;
    @c_2("supportEmail")
    @a_2
    private String supportEmail;
    @c_2("supportBody")
    @a_2
    private String supportBody;

    public String getContentBody() {
        return contentBody;
    }

    public String getSalesEmail() {
        return salesEmail;
    }

    /**
     * Returns the salesWhatsapp field despite the shorter spelling.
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
