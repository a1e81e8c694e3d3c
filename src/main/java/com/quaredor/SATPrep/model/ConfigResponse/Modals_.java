package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * AppRate holds this class, not Modals. Each modal is a separate object that stays null until set,
 * so check each one before reading its title, message or buttons.
 */
public class Modals_ {

    @a_2
    @c_2("Confirmation")
    private Confirmation confirmation;
    @a_2
    @c_2("Feedback")
    private Feedback feedback;
    @a_2
    @c_2("Redirect")
    private Redirect redirect;
    @a_2
    @c_2("Response")
    private Response response;

    public Confirmation getConfirmation() {
        return confirmation;
    }

    public Feedback getFeedback() {
        return feedback;
    }

    public Redirect getRedirect() {
        return redirect;
    }

    public Response getResponse() {
        return response;
    }

    public void setConfirmation(Confirmation confirmation) {
        this.confirmation = confirmation;
    }

    public void setFeedback(Feedback feedback) {
        this.feedback = feedback;
    }

    public void setRedirect(Redirect redirect) {
        this.redirect = redirect;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
