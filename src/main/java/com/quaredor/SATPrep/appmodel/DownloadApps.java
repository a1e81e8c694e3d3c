package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class DownloadApps {

    @c_2("title")
    @a_2
    private String title;
    /**
     * This starts null rather than empty, and each element is an OtherApps entry. The setter keeps
     * the caller's list.
     */
    @c_2("apps")
    @a_2
    private List<OtherApps> apps = null;

    public List<OtherApps> getApps() {
        return apps;
    }

    public String getTitle() {
        return title;
    }

    public void setApps(List<OtherApps> apps) {
        this.apps = apps;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
