/*
 * A Gson model of a profile evaluation card with title, content, image and action text. Every
 * field is a string that can only be read, and each is null when its key is missing from the JSON.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileEvaluation {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("actionText")
    @Expose
    private String actionText;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getActionText() {
        return actionText;
    }

}
