/*
 * A Gson model of a content card: a title, content and an image, plus action text and an action
 * address that come as a pair. The fields can only be read through getters, and any of them is
 * null when its key is missing.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListContent {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The text of the card's action, paired with actionUrl below.
     */
    @SerializedName("actionContent")
    @Expose
    private String actionContent;
    @SerializedName("actionUrl")
    @Expose
    private String actionUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getActionContent() {
        return actionContent;
    }

    public String getActionUrl() {
        return actionUrl;
    }

}
