/*
 * Serializable uid-plus-text record stored in the SatAppBannerDataModel table.
 */
package com.quaredor.SATPrep.RoomDb;

import java.io.Serializable;

public class SatAppBannerDataModel implements Serializable {

    /**
     * Zero lets the insert assign a new id; nonzero replaces that row.
     */
    private int uid;

    private String myjsondata;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }

    public String getMyjsondata() {
        return myjsondata;
    }

    public void setMyjsondata(String myjsondata) {
        this.myjsondata = myjsondata;
    }

}
