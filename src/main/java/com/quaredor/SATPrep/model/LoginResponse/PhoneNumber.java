/*
 * Holds one entry of the phone_numbers list in Common: a country code, a number and an edit time,
 * all kept as Strings.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneNumber {

    /**
     * Because these are Strings, a country code sent as the JSON number 7 is stored as "7", and
     * leading zeros or a plus sign in a quoted value are kept as sent.
     */
    @Expose
    @SerializedName("country_code")
    private String countryCode;
    @Expose
    @SerializedName("edited_timestamp")
    private String editedTimestamp;
    @Expose
    @SerializedName("phone_number")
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
