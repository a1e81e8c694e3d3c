package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

public class ProfileEvaluation {

    @c_2("title")
    @a_2
    private String title;
    @c_2("content")
    @a_2
    private String content;
    @c_2("image")
    @a_2
    private String image;
    @c_2("actionText")
    @a_2
    private String actionText;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getActionText() {
        return actionText;
    }

}
