/*
 * Reads the same two-key shape as Success, with "Class" and "Label" strings, but as a separate
 * type. An absent key leaves its field null.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Success_ {

    /**
     * The trailing underscore in getClass_ and setClass_ avoids a clash with the final
     * Object.getClass method.
     */
    @SerializedName("Class")
    @Expose
    private String _class;
    @SerializedName("Label")
    @Expose
    private String label;

    public String getClass_() {
        return _class;
    }

    public String getLabel() {
        return label;
    }

    public void setClass_(String _class) {
        this._class = _class;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
