/*
 * Gson model pairing a title with a list of LightBoxList entries, read from the keys title and
 * lists.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LightBox {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Null when the JSON has no lists key.
     */
    @SerializedName("lists")
    @Expose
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
