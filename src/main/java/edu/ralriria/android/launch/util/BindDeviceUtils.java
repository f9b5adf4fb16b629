/*
 * Caches a device id string in the private "bind_dev_info" SharedPreferences under "key_dev_id".
 * getCachedDevId returns null when nothing is stored, and clearing writes null through cacheDevId.
 */
package edu.ralriria.android.launch.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import tech.ralvevan.log.android.Utils;

public class BindDeviceUtils {

    public static String getCachedDevId() {
        return getSp().getString("key_dev_id", null);
    }

    public static void cacheDevId(@Nullable String devId) {
        SharedPreferences sp = getSp();
        SharedPreferences.Editor editor = sp.edit();
        // A null value removes the key, so a later read returns null; apply writes to disk
        // asynchronously.
        editor.putString("key_dev_id", devId);
        editor.apply();
    }

    public static void clearBondDeviceInfo() {
        cacheDevId(null);
    }

    private static SharedPreferences getSp() {
        return Utils.getContext().getSharedPreferences("bind_dev_info", Context.MODE_PRIVATE);
    }
}
