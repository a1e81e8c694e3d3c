/*
 * Describes a dialog read from JSON: "Title" and "Message" strings plus a Buttons_ pair under
 * "Buttons". The strings are stored as received, and a missing key leaves its field null. Modals_
 * holds one under "Feedback".
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feedback {

    @Expose
    @SerializedName("Buttons")
    private Buttons_ buttons;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Title")
    private String title;

    public Buttons_ getButtons() {
        return buttons;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setButtons(Buttons_ buttons) {
        this.buttons = buttons;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
