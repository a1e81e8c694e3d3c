package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Show and ShowSkipButton are separate boxed flags, and each can be null on its own. skipText is
 * null until set.
 */
public class FirstVisit {

    @a_2
    @c_2("Show")
    private Boolean show;
    @a_2
    @c_2("ShowSkipButton")
    private Boolean showSkipButton;
    @a_2
    @c_2("SkipText")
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
