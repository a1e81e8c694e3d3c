/*
 * Gson model for the marketing section of HomePage: a title, content, copy text, an action's text
 * and URL, and a list of ImageList entries.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Marketing {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("copyText")
    @Expose
    private String copyText;
    @SerializedName("actionText")
    @Expose
    private String actionText;
    @SerializedName("actionUrl")
    @Expose
    private String actionUrl;
    /**
     * Stays null, not empty, when imageList is missing from the JSON. Callers must check for null
     * before iterating.
     */
    @SerializedName("imageList")
    @Expose
    private List<ImageList> imageList = null;

    public String getActionText() {
        return actionText;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCopyText() {
        return copyText;
    }

    /**
     * Returns the list Gson built, not a copy, so changes by a caller show in this object.
     */
    public List<ImageList> getImageList() {
        return imageList;
    }

    public String getTitle() {
        return title;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }

    public void setImageList(List<ImageList> imageList) {
        this.imageList = imageList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
