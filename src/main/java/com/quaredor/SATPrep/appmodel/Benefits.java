/*
 * Gson model for the benefits section of HomePage: a title, copy text, an action's text and URL,
 * and a list of StudentList entries.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Benefits {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("copyText")
    @Expose
    private String copyText;
    @SerializedName("actionText")
    @Expose
    private String actionText;
    @SerializedName("actionUrl")
    @Expose
    private String actionUrl;
    /**
     * Stays null, not an empty list, when the JSON has no studentList key, so callers of
     * getStudentList must check for null before iterating. Gson replaces the whole list when the
     * key is present.
     */
    @SerializedName("studentList")
    @Expose
    private List<StudentList> studentList = null;

    public String getActionText() {
        return actionText;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getCopyText() {
        return copyText;
    }

    public List<StudentList> getStudentList() {
        return studentList;
    }

    public String getTitle() {
        return title;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }

    public void setStudentList(List<StudentList> studentList) {
        this.studentList = studentList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
