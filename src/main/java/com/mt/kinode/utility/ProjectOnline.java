/*
 * Answers whether the device has a connected network, asking the application instance's
 * ConnectivityManager; a missing service or no active network both count as offline, so callers
 * get false rather than an exception.
 */
package com.mt.kinode.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mt.kinode.KinoDeApplication;

public class ProjectOnline {

    /**
     * True when the active network is connected, whatever its type.
     */
    public static boolean isOnline() {
        ConnectivityManager connManager = (ConnectivityManager) KinoDeApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
