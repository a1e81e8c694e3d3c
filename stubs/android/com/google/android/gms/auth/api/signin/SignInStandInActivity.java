package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Part of the Google Sign-In stand-in (see GoogleSignInApi): finishes at once with RESULT_OK and
 * the extras "id", "name", "email" (and "photo") of the account in the Java system property
 * "standin.google.account" ("id,name,email[,photoUrl]"), or with RESULT_CANCELED when it is unset.
 */
public class SignInStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] parts = System.getProperty("standin.google.account", "").split(",");
        if (parts.length < 3) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent().putExtra("id", parts[0].trim()).putExtra("name", parts[1].trim()).putExtra("email", parts[2].trim());
            if (parts.length > 3) {
                data.putExtra("photo", parts[3].trim());
            }
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
