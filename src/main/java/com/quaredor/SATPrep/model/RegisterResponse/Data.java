/*
 * Holds the data object of a registration reply. Gson maps its two JSON keys into location classes
 * from the LoginResponse package, so login and register replies share those types.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.quaredor.SATPrep.model.LoginResponse.GeoipLocation;
import com.quaredor.SATPrep.model.LoginResponse.GeoipLocationOriginal;

public class Data {

/**
 * Either field stays null when its key is missing from the JSON.
 */
@SerializedName("geoip_location")
@Expose
private GeoipLocation geoipLocation;
@SerializedName("geoip_location_original")
@Expose
private GeoipLocationOriginal geoipLocationOriginal;

public GeoipLocation getGeoipLocation() {
return geoipLocation;
}

public GeoipLocationOriginal getGeoipLocationOriginal() {
return geoipLocationOriginal;
}

public void setGeoipLocation(GeoipLocation geoipLocation) {
this.geoipLocation = geoipLocation;
}

public void setGeoipLocationOriginal(GeoipLocationOriginal geoipLocationOriginal) {
this.geoipLocationOriginal = geoipLocationOriginal;
}

}
