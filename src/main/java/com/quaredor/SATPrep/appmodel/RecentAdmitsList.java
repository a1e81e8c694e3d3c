package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * One element of RecentAdmits.list, made of six strings plus a nested listBox, all starting null.
 */
public class RecentAdmitsList {

    @c_2("image")
    @a_2
    private String image;
    @c_2("name")
    @a_2
    private String name;
    @c_2("organization")
    @a_2
    private String organization;
    /**
     * This key starts with a capital, AdmittedTo, unlike every other key here, while the field is
     * admittedTo.
     */
    @c_2("AdmittedTo")
    @a_2
    private String admittedTo;
    @c_2("content")
    @a_2
    private String content;
    @c_2("actionContent")
    @a_2
    private String actionContent;
    /**
     * listBox is a single object, not a list, and getListBox() returns null when it is unset.
     */
    @c_2("listBox")
    @a_2
    private ListBox listBox;

    public String getActionContent() {
        return actionContent;
    }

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
