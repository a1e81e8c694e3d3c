package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * HomePage message block. All seven fields are strings and start null, so every getter can return
 * null.
 */
public class InAppMessage {

    @c_2("title")
    @a_2
    private String title;
    @c_2("content")
    @a_2
    private String content;
    @c_2("copyText")
    @a_2
    private String copyText;
    @c_2("actionText")
    @a_2
    private String actionText;
    @c_2("actionUrl")
    @a_2
    private String actionUrl;
    @c_2("promoImage")
    @a_2
    private String promoImage;
    /**
     * The key is snake_case pipedrive_key while the field is pipedriveKey, and Banner uses
     * pipedriveKey as its key. Renaming the field leaves this key unchanged.
     */
    @c_2("pipedrive_key")
    @a_2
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
