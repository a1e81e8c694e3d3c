/*
 * Gson model for the download-apps section of HomePage: a title and a list of OtherApps entries.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadApps {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Null when the JSON has no apps key.
     */
    @SerializedName("apps")
    @Expose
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
