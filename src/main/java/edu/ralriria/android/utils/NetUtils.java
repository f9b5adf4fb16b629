package edu.ralriria.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import tech.ralvevan.log.android.Utils;

/**
 * Network state of the device.
 */
public class NetUtils {

    /**
     * True when the active network is connected; no context or no network counts as offline.
     */
    public static boolean isNetConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }
}
