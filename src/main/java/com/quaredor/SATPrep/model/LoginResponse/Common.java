package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * Both lists start null, so for callers an absent list and an empty list are different states.
 */
public class Common {

    @a_2
    @c_2("phone_numbers")
    private List<PhoneNumber> phoneNumbers = null;
    @a_2
    @c_2("vocations")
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
