package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Title, message and a button pair. It uses Buttons, while Feedback uses Buttons_. Message and
 * title are null until set.
 */
public class Confirmation {

    @a_2
    @c_2("Buttons")
    private Buttons buttons;
    @a_2
    @c_2("Message")
    private String message;
    @a_2
    @c_2("Title")
    private String title;

    public Buttons getButtons() {
        return buttons;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setButtons(Buttons buttons) {
        this.buttons = buttons;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
