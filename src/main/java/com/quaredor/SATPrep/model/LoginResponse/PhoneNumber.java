package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * countryCode and phoneNumber are separate Strings with no format check; editedTimestamp is a
 * String here but an Integer in Product and StudyPlan.
 */
public class PhoneNumber {

    @a_2
    @c_2("country_code")
    private String countryCode;
    @a_2
    @c_2("edited_timestamp")
    private String editedTimestamp;
    @a_2
    @c_2("phone_number")
    private String phoneNumber;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getEditedTimestamp() {
        return editedTimestamp;
    }

    public void setEditedTimestamp(String editedTimestamp) {
        this.editedTimestamp = editedTimestamp;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
