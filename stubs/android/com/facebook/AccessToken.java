package com.facebook;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's AccessToken: the token of the local account that the stand-in
 * log-in activity signed in (com.facebook.login.LoginManager), with that account's id, name and
 * e-mail for GraphRequest.newMeRequest.
 */
public class AccessToken {

    final String id;
    final String name;
    final String email;

    AccessToken(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }

    /** The token of a RESULT_OK answer carrying the account extras, else null (a cancel). */
    static AccessToken fromResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("id") == null) {
            return null;
        }
        return new AccessToken(data.getStringExtra("id"), data.getStringExtra("name"), data.getStringExtra("email"));
    }

    public String getToken() {
        return "standin-facebook-" + id;
    }
}
