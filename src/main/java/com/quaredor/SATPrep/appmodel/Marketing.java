package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * HomePage marketing block made of five strings plus imageList, all starting null.
 */
public class Marketing {

    @c_2("title")
    @a_2
    private String title;
    @c_2("content")
    @a_2
    private String content;
    @c_2("copyText")
    @a_2
    private String copyText;
    @c_2("actionText")
    @a_2
    private String actionText;
    @c_2("actionUrl")
    @a_2
    private String actionUrl;
    /**
     * This is null until set, not an empty list. The setter keeps the caller's list, so changes
     * the caller makes to it afterward show up here.
     */
    @c_2("imageList")
    @a_2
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
