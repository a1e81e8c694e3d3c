package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

public class Danger_ {

    @a_2
    @c_2("Class")
    private String styleClass;
    @a_2
    @c_2("Label")
    private String label;

    /**
     * The naming follows Danger: getClass() is final on Object, so the accessor is getClass_.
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
