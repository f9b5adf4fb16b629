package edu.ralriria.android.launch.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The id a device is bound to an account by.
 */
public class DeviceIdUtil {

    /**
     * Android's ANDROID_ID: fixed for this app on this device until a factory reset.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
