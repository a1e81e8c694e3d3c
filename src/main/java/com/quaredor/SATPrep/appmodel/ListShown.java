package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

public class ListShown {

    @c_2("image")
    @a_2
    private String image;
    @c_2("content")
    @a_2
    private String content;

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

}
