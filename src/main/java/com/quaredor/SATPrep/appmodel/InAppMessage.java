/*
 * Gson model for the in-app message on HomePage: a title, content, copy text, an action's text and
 * URL, a promo image and a pipedrive key, all held as strings.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InAppMessage {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("copyText")
    @Expose
    private String copyText;
    @SerializedName("actionText")
    @Expose
    private String actionText;
    @SerializedName("actionUrl")
    @Expose
    private String actionUrl;
    @SerializedName("promoImage")
    @Expose
    private String promoImage;
    /**
     * This JSON key is snake_case, unlike the camelCase pipedriveKey key in Banner. A payload must
     * use pipedrive_key here, or this field stays null.
     */
    @SerializedName("pipedrive_key")
    @Expose
    private String pipedriveKey;

    public String getActionText() {
        return actionText;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCopyText() {
        return copyText;
    }

    public String getPipedriveKey() {
        return pipedriveKey;
    }

    /**
     * Returns the promoImage string as received, or null when the key is absent.
     */
    public String getPromoImage() {
        return promoImage;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }

    public void setPipedriveKey(String pipedriveKey) {
        this.pipedriveKey = pipedriveKey;
    }

    public void setPromoImage(String promoImage) {
        this.promoImage = promoImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
