package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

public class GeoipLocation {

    @c_2("country_code")
    @a_2
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

}
