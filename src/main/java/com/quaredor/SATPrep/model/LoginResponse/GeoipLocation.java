/*
 * Gson fills countryCode from the JSON key "country_code"; getCountryCode returns it, null if the
 * key is absent.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoipLocation {

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

}
