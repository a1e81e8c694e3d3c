/*
 * Gson model for the programs subsection of the track-record section. It holds a title, a list of
 * strings under listShown, a list of ProgramLightBox entries under lightBox, and an action's
 * content and URL.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Programs {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * listShown and lightBox are separate lists read from separate keys, and nothing links their
     * positions. Both stay null when absent from the JSON.
     */
    @SerializedName("listShown")
    @Expose
    private List<String> listShown = null;
    @SerializedName("lightBox")
    @Expose
    private List<ProgramLightBox> lightBox = null;
    @SerializedName("actionContent")
    @Expose
    private String actionContent;
    @SerializedName("actionUrl")
    @Expose
    private String actionUrl;

    public String getActionContent() {
        return actionContent;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    /**
     * Returns the lightBox list as parsed, or null.
     */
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
