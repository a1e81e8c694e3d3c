/*
 * Gson copies the JSON "value" key into one string; getValue returns it, null if missing.
 */
package com.quaredor.SATPrep.model.QuestionResponseMaq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und____ {

    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }

}
