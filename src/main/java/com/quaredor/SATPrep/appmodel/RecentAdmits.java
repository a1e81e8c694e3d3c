/*
 * Gson model for the recent-admits subsection: a title and a list of RecentAdmitsList entries read
 * from the key list.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentAdmits {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Null when the JSON has no list key.
     */
    @SerializedName("list")
    @Expose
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
