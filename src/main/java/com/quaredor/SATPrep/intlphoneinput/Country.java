package com.quaredor.SATPrep.intlphoneinput;

import java.util.Locale;

/**
 * A country of the phone input: ISO-2 code (lower case, e.g. "in"), English name and dialling code.
 */
public class Country {

    private final String iso;
    private final String name;
    private final int dialCode;

    public Country(String iso, int dialCode) {
        this.iso = iso.toLowerCase(Locale.ENGLISH);
        this.name = new Locale("", iso).getDisplayCountry(Locale.ENGLISH);
        this.dialCode = dialCode;
    }

    public String getIso() {
        return iso;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "+" + dialCode + " " + name;
    }
}
