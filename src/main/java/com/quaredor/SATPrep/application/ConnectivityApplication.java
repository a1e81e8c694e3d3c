/*
 * Application subclass that installs multidex support in attachBaseContext and, in onCreate,
 * stores itself in a static field, initializes the Facebook SDK and registers a
 * ConnectivityReceiver for connectivity-change broadcasts. setConnectivityListener puts a listener
 * into a static field of ConnectivityReceiver, so a new call replaces the old listener.
 */
package com.quaredor.SATPrep.application;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;
import com.quaredor.SATPrep.receiver.ConnectivityReceiver;

public class ConnectivityApplication extends MultiDexApplication {

    private static ConnectivityApplication mInstance;
    ConnectivityReceiver mReceiver;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;

        FacebookSdk.sdkInitialize(getApplicationContext());

        mReceiver = new ConnectivityReceiver();
        registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Returns null until onCreate has assigned mInstance.
     */
    public static synchronized ConnectivityApplication getInstance() {
        return mInstance;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
