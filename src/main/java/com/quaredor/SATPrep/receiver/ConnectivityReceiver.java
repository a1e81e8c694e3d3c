/*
 * Every member reads the active network from the system ConnectivityManager through activeNetwork.
 * onReceive passes the connected state to the one static listener, while isConnected and
 * ConnectionType answer on demand through the application instance. Any code can set or clear the
 * listener field, and only the last listener set is told of changes.
 */
package com.quaredor.SATPrep.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quaredor.SATPrep.application.ConnectivityApplication;

/**
 * Tells the registered listener when connectivity changes, and answers connectivity checks.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * A single shared slot: setting it replaces any earlier listener, and leaving it null makes
     * broadcasts go unreported.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent arg1) {
        NetworkInfo activeNetwork = activeNetwork(context);
        // A network that is still connecting counts as connected, so the listener may hear true
        // before traffic can flow.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        // The sticky broadcast arrives at registration, before any listener is set.
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    public static boolean isConnected() {
        NetworkInfo activeNetwork = activeNetwork(ConnectivityApplication.getInstance());
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    // name of the active network type, "" when there is none
    public static String ConnectionType() {
        NetworkInfo activeNetwork = activeNetwork(ConnectivityApplication.getInstance());
        return activeNetwork != null ? activeNetwork.getTypeName() : "";
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
