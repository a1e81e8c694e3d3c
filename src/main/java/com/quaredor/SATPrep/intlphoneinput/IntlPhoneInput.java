/*
 * Builds a horizontal row of a country spinner and a phone number field, each given half the
 * width. The country list holds every region libphonenumber supports, with its calling code,
 * sorted by English name. Changing the country or editing the text both call validityChanged,
 * which parses the text against the selected country and tells the listener only when the result
 * of validation flips. Since lastValid starts as false, the first valid number sends a notice but
 * a field that starts out invalid does not. setNumber with a leading "+" selects that number's
 * country and keeps only its national part.
 */
package com.quaredor.SATPrep.intlphoneinput;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Phone number field with a country picker. The number is read in the chosen country's format and
 * checked by libphonenumber; getNumber() gives it in E.164 form (null when empty or unreadable), and
 * the listener hears each change of validity.
 */
public class IntlPhoneInput extends LinearLayout {

    private final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    private final List<Country> countries = new ArrayList<>();
    private final Spinner countrySpinner;
    private final EditText numberEdit;
    private IntlPhoneInputListener listener;
    /**
     * The last validity sent to the listener, used to drop repeats; it starts as false.
     */
    private boolean lastValid;

    public interface IntlPhoneInputListener {
        void onValidityChange(View view, boolean isValid);
    }

    public IntlPhoneInput(Context context) {
        this(context, null);
    }

    public IntlPhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (String region : phoneUtil.getSupportedRegions()) {
            countries.add(new Country(region, phoneUtil.getCountryCodeForRegion(region)));
        }
        // Names are compared as plain Strings, which is case-sensitive and goes by UTF-16 code
        // units, so a name that starts with an accented letter sorts after every name that starts
        // with a plain letter.
        countries.sort(Comparator.comparing(Country::getName));
        countrySpinner = new Spinner(context);
        // The spinner shows each Country through its toString, as "+dialCode name".
        ArrayAdapter<Country> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, countries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(adapter);
        numberEdit = new EditText(context);
        numberEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        // Width 0 with weight 1 on both children splits the row evenly.
        addView(countrySpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(numberEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                validityChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validityChanged();
            }
        });
    }

    /**
     * Checks validity again and tells the listener only if it differs from lastValid, so several
     * calls in a row with the same result send a single notice.
     */
    private void validityChanged() {
        boolean valid = isValid();
        if (valid != lastValid) {
            lastValid = valid;
            if (listener != null) {
                listener.onValidityChange(this, valid);
            }
        }
    }

    /**
     * A linear search, ignoring case; an unknown or null iso matches nothing, which leaves the
     * selection and lastValid as they were.
     */
    private void selectCountry(String iso) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getIso().equalsIgnoreCase(iso)) {
                countrySpinner.setSelection(i);
                validityChanged();
                return;
            }
        }
    }

    /** The country shown while no number is set. */
    public void setEmptyDefault(String iso) {
        // The default applies only while the field is empty, so it never replaces the country of a
        // number already entered.
        if (iso != null && numberEdit.getText().length() == 0) {
            selectCountry(iso);
        }
    }

    /** Shows a number; an international one also picks its country. */
    public void setNumber(String number) {
        if (number == null) {
            number = "";
        }
        // A number that starts with "+" carries its own country code, so libphonenumber ignores
        // the selected region when parsing it; a national number is read in the currently selected
        // country.
        Phonenumber.PhoneNumber parsed = parse(number);
        if (number.startsWith("+") && parsed != null) {
            selectCountry(phoneUtil.getRegionCodeForNumber(parsed));
            // This removes the country code, so the text that remains is read against the newly
            // selected country.
            number = phoneUtil.getNationalSignificantNumber(parsed);
        }
        // Setting the text fires afterTextChanged, which calls validityChanged on the new value.
        numberEdit.setText(number);
    }

    private Phonenumber.PhoneNumber parse(String number) {
        try {
            // Regions are stored in lower case and passed back in upper case; empty or unreadable
            // text makes parse throw NumberParseException, and this returns null instead.
            return phoneUtil.parse(number, getSelectedCountry().getIso().toUpperCase(Locale.ENGLISH));
        } catch (NumberParseException e) {
            return null;
        }
    }

    /** The number in E.164 form, or null when the field is empty or cannot be read. */
    public String getNumber() {
        Phonenumber.PhoneNumber parsed = parse(numberEdit.getText().toString());
        // E.164 is "+" followed by the country code and national number, with no spaces or
        // punctuation.
        return parsed == null ? null : phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    public boolean isValid() {
        Phonenumber.PhoneNumber parsed = parse(numberEdit.getText().toString());
        // A successful parse alone is not enough, because isValidNumber also checks the number's
        // length and patterns for its region.
        return parsed != null && phoneUtil.isValidNumber(parsed);
    }

    public void setError(CharSequence error) {
        numberEdit.setError(error);
    }

    public Country getSelectedCountry() {
        // The adapter holds only Country objects, so the cast holds.
        return (Country) countrySpinner.getSelectedItem();
    }

    /**
     * This replaces any earlier listener and is not called straight away with the current
     * validity.
     */
    public void setOnValidityChange(IntlPhoneInputListener listener) {
        this.listener = listener;
    }
}
