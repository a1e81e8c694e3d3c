/*
 * A Gson model of a person, with image, name, organization, location and content strings that can
 * only be read. Gson fills the fields by reflection, so there are no setters, and any key missing
 * from the JSON leaves its field null. StudentList holds one of these under the key "student".
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListBox {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("organization")
    @Expose
    private String organization;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("content")
    @Expose
    private String content;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getOrganization() {
        return organization;
    }

    public String getLocation() {
        return location;
    }

    public String getContent() {
        return content;
    }

}
