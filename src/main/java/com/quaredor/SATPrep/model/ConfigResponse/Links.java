package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * One string per platform, and any of them may be null when unset. No getter falls back to another
 * platform's value.
 */
public class Links {

    @a_2
    @c_2("Android")
    private String android;
    @a_2
    @c_2("Browser")
    private String browser;
    @a_2
    @c_2("Ios")
    private String ios;

    public String getAndroid() {
        return android;
    }

    public String getBrowser() {
        return browser;
    }

    public String getIos() {
        return ios;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

}
