/*
 * A Gson model that holds a single "image" string, which stays null when the JSON has no such key.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageList {

    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }

}
