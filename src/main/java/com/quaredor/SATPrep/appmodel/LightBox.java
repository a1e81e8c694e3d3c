package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class LightBox {

    @c_2("title")
    @a_2
    private String title;
    /**
     * This starts null rather than empty. Its elements are LightBoxList, unlike ProgramLightBox,
     * whose lists holds plain strings.
     */
    @c_2("lists")
    @a_2
    private List<LightBoxList> lists = null;

    public List<LightBoxList> getLists() {
        return lists;
    }

    public String getTitle() {
        return title;
    }

    public void setLists(List<LightBoxList> lists) {
        this.lists = lists;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
