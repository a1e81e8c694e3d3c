/*
 * Logs the Firebase Instance ID registration token to logcat whenever the service reports a
 * refresh; the token is neither stored nor sent anywhere.
 */
package com.quaredor.SATPrep.libs;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FireBaseID extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        //Displaying token on logcat
        Log.d("FIREBASEID", "Refreshed token: " + refreshedToken);
    }
}
