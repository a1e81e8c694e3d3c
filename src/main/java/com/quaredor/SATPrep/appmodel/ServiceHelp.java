/*
 * A Gson model of a help section: a title and a list of ServicingUSP entries taken from
 * "servicingUSPs". Either value is null when its key is missing.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceHelp {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("servicingUSPs")
    @Expose
    private List<ServicingUSP> servicingUSPs;

    public String getTitle() {
        return title;
    }

    public List<ServicingUSP> getServicingUSPs() {
        return servicingUSPs;
    }

}
