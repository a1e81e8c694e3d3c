/*
 * Gson model for the course-choice section of AdmissonCounsellingPage: a title and a list of
 * ListContent entries.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChooseYourCourse {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Null when the JSON lacks listContent.
     */
    @SerializedName("listContent")
    @Expose
    private List<ListContent> listContent = null;

    public List<ListContent> getListContent() {
        return listContent;
    }

    public String getTitle() {
        return title;
    }

    public void setListContent(List<ListContent> listContent) {
        this.listContent = listContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
