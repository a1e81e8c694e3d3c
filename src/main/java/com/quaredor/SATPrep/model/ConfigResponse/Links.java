/*
 * Holds three strings read from the "Android", "Browser" and "Ios" keys inside AppRate's "Links"
 * object. They are stored as received with no format check, and any missing key leaves its field
 * null, so a caller reading one must handle null.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Links {

    @Expose
    @SerializedName("Android")
    private String android;
    @Expose
    @SerializedName("Browser")
    private String browser;
    @Expose
    @SerializedName("Ios")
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
