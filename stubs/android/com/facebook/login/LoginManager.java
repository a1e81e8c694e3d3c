package com.facebook.login;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager (no network). logInWithReadPermissions starts
 * LoginStandInActivity for a result; that activity signs in the local account named by the Java
 * system property "standin.facebook.account" ("id,name,email") or cancels when it is unset. The
 * result comes back through the fragment's onActivityResult to CallbackManager.onActivityResult,
 * which calls the registered FacebookCallback.
 */
public class LoginManager {

    public static final int REQUEST_CODE = 0xFB01;
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Nothing is kept between log-ins, so there is nothing to forget. */
    public void logOut() {
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), LoginStandInActivity.class), REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.setCallback(callback);
    }
}
