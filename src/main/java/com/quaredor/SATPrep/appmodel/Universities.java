package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class Universities {

    @c_2("title")
    @a_2
    private String title;
    @c_2("listShown")
    @a_2
    private List<ListShown> listShown;
    @c_2("lightBox")
    @a_2
    private List<LightBox> lightBox;
    @c_2("actionContent")
    @a_2
    private String actionContent;

    public String getTitle() {
        return title;
    }

    public List<ListShown> getListShown() {
        return listShown;
    }

    public List<LightBox> getLightBox() {
        return lightBox;
    }

    public String getActionContent() {
        return actionContent;
    }

}
