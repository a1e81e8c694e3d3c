package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

public class ListBox {

    @c_2("image")
    @a_2
    private String image;
    @c_2("name")
    @a_2
    private String name;
    @c_2("organization")
    @a_2
    private String organization;
    @c_2("location")
    @a_2
    private String location;
    @c_2("content")
    @a_2
    private String content;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getOrganization() {
        return organization;
    }

    public String getLocation() {
        return location;
    }

    public String getContent() {
        return content;
    }

}
