/*
 * A Gson model of a titled list: a title string and a list of plain strings taken from
 * "listContent", each null when its key is missing.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServicingUSP {

    @SerializedName("listTitle")
    @Expose
    private String listTitle;
    @SerializedName("listContent")
    @Expose
    private List<String> listContent;

    public String getListTitle() {
        return listTitle;
    }

    public List<String> getListContent() {
        return listContent;
    }

}
