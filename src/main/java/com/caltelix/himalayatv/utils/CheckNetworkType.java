/*
 * Reports whether the device currently has a connected network by asking the system
 * ConnectivityManager each time isOnline is called.
 */
package com.caltelix.himalayatv.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class CheckNetworkType {

    private final Context context;

    public CheckNetworkType(Context context) {
        this.context = context;
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline instead of throwing.
        return networkInfo != null && networkInfo.isConnected();
    }
}
