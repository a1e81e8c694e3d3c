package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

public class ListContent {

    @c_2("title")
    @a_2
    private String title;
    @c_2("content")
    @a_2
    private String content;
    @c_2("image")
    @a_2
    private String image;
    @c_2("actionContent")
    @a_2
    private String actionContent;
    @c_2("actionUrl")
    @a_2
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
