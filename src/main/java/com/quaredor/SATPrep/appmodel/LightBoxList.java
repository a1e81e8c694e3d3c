/*
 * A Gson model of an entry with "image" and "content" strings, each null when its key is missing;
 * ListShown extends it without adding anything.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LightBoxList {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("content")
    @Expose
    private String content;

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

}
