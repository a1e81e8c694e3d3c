package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Same shape as Confirmation but holds Buttons_ rather than Buttons, so button objects are not
 * shared between the two types.
 */
public class Feedback {

    @a_2
    @c_2("Buttons")
    private Buttons_ buttons;
    @a_2
    @c_2("Message")
    private String message;
    @a_2
    @c_2("Title")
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
