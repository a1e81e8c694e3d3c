/*
 * Plain Gson data holder for a JSON object with "created", "gid" and "state" keys, each kept as a
 * String. A key missing from the JSON leaves its field null, and the getter returns that null
 * unchanged.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und {

    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("gid")
    @Expose
    private String gid;
    @SerializedName("state")
    @Expose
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
