/*
 * Holds three strings read from "Icon", "Template" and "Title" under the top-level "Marketing"
 * key. They are stored exactly as received, with no parsing or validation, and each is null when
 * its key is absent.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Marketing {

    @Expose
    @SerializedName("Icon")
    private String icon;
    @Expose
    @SerializedName("Template")
    private String template;
    @Expose
    @SerializedName("Title")
    private String title;

    public String getIcon() {
        return icon;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
