/*
 * Carries three first-visit settings from JSON: Boolean switches under "Show" and "ShowSkipButton"
 * and a "SkipText" string. The Booleans are boxed, so a missing key yields null rather than false,
 * and nothing here ties showSkipButton or skipText to show.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirstVisit {

    @Expose
    @SerializedName("Show")
    private Boolean show;
    @Expose
    @SerializedName("ShowSkipButton")
    private Boolean showSkipButton;
    @Expose
    @SerializedName("SkipText")
    private String skipText;

    public Boolean getShow() {
        return show;
    }

    public Boolean getShowSkipButton() {
        return showSkipButton;
    }

    public String getSkipText() {
        return skipText;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setShowSkipButton(Boolean showSkipButton) {
        this.showSkipButton = showSkipButton;
    }

    public void setSkipText(String skipText) {
        this.skipText = skipText;
    }

}
