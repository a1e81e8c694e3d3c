/*
 * A Gson model of a universities section: a title, action content and two lists, one of ListShown
 * entries and one of LightBox entries. Each is null when its key is missing.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Universities {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("listShown")
    @Expose
    private List<ListShown> listShown;
    /**
     * The element type here is LightBox, which is a different type from LightBoxList, the parent
     * of ListShown.
     */
    @SerializedName("lightBox")
    @Expose
    private List<LightBox> lightBox;
    @SerializedName("actionContent")
    @Expose
    private String actionContent;

    public String getTitle() {
        return title;
    }

    public List<ListShown> getListShown() {
        return listShown;
    }

    public List<LightBox> getLightBox() {
        return lightBox;
    }

    public String getActionContent() {
        return actionContent;
    }

}
