/*
 * Wraps two location objects, geoip_location and geoip_location_original, so Gson can bind them
 * side by side. They are stored independently, and nothing here copies one into the other.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("geoip_location")
    private GeoipLocation geoipLocation;
    /**
     * If this key is absent from the JSON, the field stays null even when geoip_location is
     * present.
     */
    @Expose
    @SerializedName("geoip_location_original")
    private GeoipLocationOriginal geoipLocationOriginal;

    public GeoipLocation getGeoipLocation() {
        return geoipLocation;
    }

    public void setGeoipLocation(GeoipLocation geoipLocation) {
        this.geoipLocation = geoipLocation;
    }

    public GeoipLocationOriginal getGeoipLocationOriginal() {
        return geoipLocationOriginal;
    }

    public void setGeoipLocationOriginal(GeoipLocationOriginal geoipLocationOriginal) {
        this.geoipLocationOriginal = geoipLocationOriginal;
    }

}
