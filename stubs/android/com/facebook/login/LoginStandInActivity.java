package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Part of the Facebook Login stand-in (see LoginManager): finishes at once with RESULT_OK and the
 * extras "id", "name", "email" of the account in the Java system property
 * "standin.facebook.account" ("id,name,email"), or with RESULT_CANCELED when it is unset.
 */
public class LoginStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = System.getProperty("standin.facebook.account", "");
        String[] parts = account.split(",");
        if (parts.length < 3) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("id", parts[0].trim()).putExtra("name", parts[1].trim()).putExtra("email", parts[2].trim()));
        }
        finish();
    }
}
