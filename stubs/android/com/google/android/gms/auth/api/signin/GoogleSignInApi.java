package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Sign-In's GoogleSignInApi (no network). The sign-in intent starts
 * SignInStandInActivity, which signs in the local account named by the Java system property
 * "standin.google.account" ("id,name,email[,photoUrl]") or cancels when it is unset; the app's
 * onActivityResult hands its answer to getSignInResultFromIntent.
 */
public class GoogleSignInApi {

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.getContext(), SignInStandInActivity.class);
    }

    /** A successful result when the intent carries the account, else a failed one. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra("email") == null) {
            return new GoogleSignInResult(null);
        }
        String photo = data.getStringExtra("photo");
        return new GoogleSignInResult(new GoogleSignInAccount(data.getStringExtra("name"), data.getStringExtra("email"),
                photo == null ? null : Uri.parse(photo)));
    }

    /** The stand-in keeps no signed-in state. */
    public void signOut(GoogleApiClient client) {
    }
}
