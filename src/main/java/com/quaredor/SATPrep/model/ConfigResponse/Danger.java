/*
 * Holds a button's "Class" and "Label" strings read from JSON, each null when its key is absent.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Danger {

    @Expose
    @SerializedName("Class")
    private String styleClass;
    @Expose
    @SerializedName("Label")
    private String label;

    /**
     * Named getClass_ because Object.getClass() is final, so a no-argument getClass cannot be
     * declared here; it returns the "Class" value kept in styleClass.
     */
    public String getClass_() {
        return styleClass;
    }

    public String getLabel() {
        return label;
    }

    public void setClass_(String _class) {
        this.styleClass = _class;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
