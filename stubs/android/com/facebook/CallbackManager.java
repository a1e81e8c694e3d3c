package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;

/**
 * Stand-in for the Facebook SDK's CallbackManager: hands the stand-in log-in activity's result
 * (see LoginManager) to the FacebookCallback registered on it.
 */
public class CallbackManager {

    private FacebookCallback<com.facebook.login.LoginResult> callback;

    public void setCallback(FacebookCallback<com.facebook.login.LoginResult> callback) {
        this.callback = callback;
    }

    /** True when the result was the log-in's and a callback took it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE || callback == null) {
            return false;
        }
        AccessToken token = AccessToken.fromResult(resultCode, data);
        if (token == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(new com.facebook.login.LoginResult(token));
        }
        return true;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
