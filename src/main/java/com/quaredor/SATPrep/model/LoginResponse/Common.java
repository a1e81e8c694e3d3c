/*
 * Groups two lists from the login response, phone_numbers and vocations, each bound by Gson; the
 * getters hand back the stored lists themselves.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Common {

    /**
     * The null initializer matches the default, so a missing phone_numbers key gives null rather
     * than an empty list, and callers that loop over it need a null check.
     */
    @Expose
    @SerializedName("phone_numbers")
    private List<PhoneNumber> phoneNumbers = null;
    @Expose
    @SerializedName("vocations")
    private List<Vocation> vocations = null;

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(List<PhoneNumber> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public List<Vocation> getVocations() {
        return vocations;
    }

    public void setVocations(List<Vocation> vocations) {
        this.vocations = vocations;
    }

}
