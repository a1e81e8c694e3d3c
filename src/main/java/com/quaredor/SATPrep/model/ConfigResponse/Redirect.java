/*
 * Carries a title, a message and a Buttons__ object read from a "Redirect" JSON object. The
 * getters and setters only read and write the fields, with no checks.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Redirect {

    /**
     * Gson matches keys case-sensitively by default, so the JSON must spell "Buttons", "Message"
     * and "Title" exactly this way.
     */
    @SerializedName("Buttons")
    @Expose
    private Buttons__ buttons;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Title")
    @Expose
    private String title;

    public Buttons__ getButtons() {
        return buttons;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setButtons(Buttons__ buttons) {
        this.buttons = buttons;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
