package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Holds two location objects of distinct types; either may be null on its own, and setting one
 * never touches the other.
 */
public class Data {

    @a_2
    @c_2("geoip_location")
    private GeoipLocation geoipLocation;
    @a_2
    @c_2("geoip_location_original")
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
