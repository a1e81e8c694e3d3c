/*
 * Groups four objects read from "Confirmation", "Feedback", "Redirect" and "Response", and is the
 * type AppRate's "Modals" key deserializes into. Confirmation and Feedback each carry a title, a
 * message and their own button pair, Buttons and Buttons_ respectively, so the button types differ
 * per dialog. Any key left out of the JSON leaves its field null.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Modals_ {

    @Expose
    @SerializedName("Confirmation")
    private Confirmation confirmation;
    @Expose
    @SerializedName("Feedback")
    private Feedback feedback;
    @Expose
    @SerializedName("Redirect")
    private Redirect redirect;
    @Expose
    @SerializedName("Response")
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
