package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class ProgramLightBox {

    @c_2("title")
    @a_2
    private String title;
    /**
     * Plain strings, unlike LightBox.lists. This starts null rather than empty, and the setter
     * keeps the caller's list.
     */
    @c_2("lists")
    @a_2
    private List<String> lists = null;

    public List<String> getLists() {
        return lists;
    }

    public String getTitle() {
        return title;
    }

    public void setLists(List<String> lists) {
        this.lists = lists;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
