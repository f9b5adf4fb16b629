package edu.ralriria.android.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import tech.ralvevan.log.android.Utils;

/**
 * Facts about the installed app and the screen.
 */
public class Tools {

    /**
     * The installed version code; 0 when the package cannot be read.
     */
    public static int getVersionCode() {
        try {
            PackageInfo info = Utils.getContext().getPackageManager()
                    .getPackageInfo(Utils.getContext().getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int getScreenHeight() {
        return ViewKnife.getScreenHeight();
    }
}
