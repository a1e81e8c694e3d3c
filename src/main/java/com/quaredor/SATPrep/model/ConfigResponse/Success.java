/*
 * Maps a JSON object with the string keys "Class" and "Label". Each field stays null when its key
 * is absent.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Success {

    /**
     * The field is named _class because class is a reserved word. Its accessors are getClass_ and
     * setClass_ because Object.getClass is final and cannot be redeclared to return a String.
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
