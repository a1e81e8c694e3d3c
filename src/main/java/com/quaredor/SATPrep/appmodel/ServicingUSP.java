package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class ServicingUSP {

    @c_2("listTitle")
    @a_2
    private String listTitle;
    @c_2("listContent")
    @a_2
    private List<String> listContent;

    public String getListTitle() {
        return listTitle;
    }

    public List<String> getListContent() {
        return listContent;
    }

}
