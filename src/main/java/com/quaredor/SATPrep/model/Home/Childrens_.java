/*
 * Pairs the "Reading" and "Writing" branches of a JSON object into typed fields. Either field
 * stays null when its key is missing, and the accessors add no checks.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Childrens_ {

    @SerializedName("Reading")
    @Expose
    private Reading reading;
    @SerializedName("Writing")
    @Expose
    private Writing writing;

    public Reading getReading() {
        return reading;
    }

    public Writing getWriting() {
        return writing;
    }

    public void setReading(Reading reading) {
        this.reading = reading;
    }

    public void setWriting(Writing writing) {
        this.writing = writing;
    }

}
