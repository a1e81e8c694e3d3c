package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Icon, template and title are independent strings. Each is null until set, and no getter supplies
 * a default.
 */
public class Marketing {

    @a_2
    @c_2("Icon")
    private String icon;
    @a_2
    @c_2("Template")
    private String template;
    @a_2
    @c_2("Title")
    private String title;

    public String getIcon() {
        return icon;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
