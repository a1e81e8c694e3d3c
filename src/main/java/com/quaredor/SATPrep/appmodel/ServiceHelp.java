package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class ServiceHelp {

    @c_2("title")
    @a_2
    private String title;
    @c_2("servicingUSPs")
    @a_2
    private List<ServicingUSP> servicingUSPs;

    public String getTitle() {
        return title;
    }

    public List<ServicingUSP> getServicingUSPs() {
        return servicingUSPs;
    }

}
