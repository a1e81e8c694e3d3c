package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class ChooseYourCourse {

    @c_2("title")
    @a_2
    private String title;
    /**
     * This starts null rather than empty, so iterate only after a null check. The setter keeps the
     * caller's list itself.
     */
    @c_2("listContent")
    @a_2
    private List<ListContent> listContent = null;

    public List<ListContent> getListContent() {
        return listContent;
    }

    public String getTitle() {
        return title;
    }

    public void setListContent(List<ListContent> listContent) {
        this.listContent = listContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
