/*
 * A Gson model of a student card: a title, an icon image, content and sub-content strings, plus a
 * nested ListBox read from the "student" key. Each field is null when its key is missing from the
 * JSON.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentList {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("iconImage")
    @Expose
    private String iconImage;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("subContent")
    @Expose
    private String subContent;
    /**
     * A nested object, so Gson fills it from a JSON object and leaves it null when the key is
     * missing.
     */
    @SerializedName("student")
    @Expose
    private ListBox student;

    public String getTitle() {
        return title;
    }

    public String getIconImage() {
        return iconImage;
    }

    public String getContent() {
        return content;
    }

    public String getSubContent() {
        return subContent;
    }

    public ListBox getStudent() {
        return student;
    }

}
