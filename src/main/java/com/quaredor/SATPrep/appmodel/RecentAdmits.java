package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class RecentAdmits {

    @c_2("title")
    @a_2
    private String title;
    /**
     * This starts null rather than empty, and each RecentAdmitsList element carries its own nested
     * listBox.
     */
    @c_2("list")
    @a_2
    private List<RecentAdmitsList> list = null;

    public List<RecentAdmitsList> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<RecentAdmitsList> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
