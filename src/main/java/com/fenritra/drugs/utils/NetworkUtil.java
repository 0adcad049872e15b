/*
 * Both checks read the active network from ConnectivityManager, treating a missing service or no
 * active network as not connected.
 */
package com.fenritra.drugs.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Answers whether the device has a network connection, and of which kind.
 */
public class NetworkUtil {

    private NetworkUtil() {
        throw new AssertionError();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isConnectedToCellular(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // Only TYPE_MOBILE counts, so Wi-Fi, Ethernet and other types give false even when
        // connected.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null; that becomes "no network" instead of a crash.
        return connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    }
}
