package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * HomePage section made of four strings plus studentList.
 */
public class Benefits {

    @c_2("title")
    @a_2
    private String title;
    @c_2("copyText")
    @a_2
    private String copyText;
    @c_2("actionText")
    @a_2
    private String actionText;
    @c_2("actionUrl")
    @a_2
    private String actionUrl;
    /**
     * This is null until set, not an empty list, so check it before iterating. The setter stores
     * the caller's list itself, so later changes to that list show through here.
     */
    @c_2("studentList")
    @a_2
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
