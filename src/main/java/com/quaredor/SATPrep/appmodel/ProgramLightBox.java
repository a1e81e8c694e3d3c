/*
 * Gson model for one entry in Programs' lightBox list: a title and a list of plain strings.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramLightBox {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Null when the JSON has no lists key. Unlike LightBox, the items are plain strings rather
     * than objects.
     */
    @SerializedName("lists")
    @Expose
    private List<String> lists = null;

    public List<String> getLists() {
        return lists;
    }

    public String getTitle() {
        return title;
    }

    public void setLists(List<String> lists) {
        this.lists = lists;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
