package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * Programs section of the track record. listShown and lightBox both start null rather than empty.
 */
public class Programs {

    @c_2("title")
    @a_2
    private String title;
    @c_2("listShown")
    @a_2
    private List<String> listShown = null;
    /**
     * Named lightBox but holds a List of ProgramLightBox, so one Programs can carry several. It is
     * null until set.
     */
    @c_2("lightBox")
    @a_2
    private List<ProgramLightBox> lightBox = null;
    /**
     * Paired with actionUrl. The label key here is actionContent, where other sections use
     * actionText.
     */
    @c_2("actionContent")
    @a_2
    private String actionContent;
    @c_2("actionUrl")
    @a_2
    private String actionUrl;

    public String getActionContent() {
        return actionContent;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public List<ProgramLightBox> getLightBox() {
        return lightBox;
    }

    public List<String> getListShown() {
        return listShown;
    }

    public String getTitle() {
        return title;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setLightBox(List<ProgramLightBox> lightBox) {
        this.lightBox = lightBox;
    }

    public void setListShown(List<String> listShown) {
        this.listShown = listShown;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
