package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Three independent text fields. Each starts null, and the setters store whatever they get, null
 * and empty strings included.
 */
public class Und {

    @c_2("created")
    @a_2
    private String created;
    @c_2("gid")
    @a_2
    private String gid;
    @c_2("state")
    @a_2
    private String state;

    public String getCreated() {
        return created;
    }

    public String getGid() {
        return gid;
    }

    public String getState() {
        return state;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setState(String state) {
        this.state = state;
    }

}
