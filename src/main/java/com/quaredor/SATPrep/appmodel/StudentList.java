package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

public class StudentList {

    @c_2("title")
    @a_2
    private String title;
    @c_2("iconImage")
    @a_2
    private String iconImage;
    @c_2("content")
    @a_2
    private String content;
    @c_2("subContent")
    @a_2
    private String subContent;
    @c_2("student")
    @a_2
    private ListBox student;

    public String getTitle() {
        return title;
    }

    public String getIconImage() {
        return iconImage;
    }

    public String getContent() {
        return content;
    }

    public String getSubContent() {
        return subContent;
    }

    public ListBox getStudent() {
        return student;
    }

}
