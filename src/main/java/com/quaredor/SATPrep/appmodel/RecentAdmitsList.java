/*
 * Gson model for one recent admit: an image, a name, an organization, an admitted-to string,
 * content, action content and a nested ListBox object.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentAdmitsList {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("organization")
    @Expose
    private String organization;
    /**
     * This JSON key starts with a capital letter, unlike the others. A payload with admittedTo in
     * lower camel case would leave this field null.
     */
    @SerializedName("AdmittedTo")
    @Expose
    private String admittedTo;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("actionContent")
    @Expose
    private String actionContent;
    /**
     * Parsed from the nested JSON object under listBox, or null when absent.
     */
    @SerializedName("listBox")
    @Expose
    private ListBox listBox;

    public String getActionContent() {
        return actionContent;
    }

    /**
     * Returns the value parsed from the AdmittedTo key.
     */
    public String getAdmittedTo() {
        return admittedTo;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public ListBox getListBox() {
        return listBox;
    }

    public String getName() {
        return name;
    }

    public String getOrganization() {
        return organization;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public void setAdmittedTo(String admittedTo) {
        this.admittedTo = admittedTo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListBox(ListBox listBox) {
        this.listBox = listBox;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

}
