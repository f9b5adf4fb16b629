package edu.ralriria.android.constant;

import android.content.Context;

import java.io.File;

import tech.ralvevan.log.android.Utils;

/**
 * Folders the app writes to, under its own external files folder (internal when there is none).
 * Read only after Utils.init.
 */
public class PathConst {

    private static final String ROOT = root(Utils.getContext());

    public static final String PATH_XLOG = ROOT + "/xlog";
    public static final String PATH_APK = ROOT + "/apk";
    public static final String PATH_ADV = ROOT + "/adv";
    public static final String PATH_IMAGE_CROP = ROOT + "/image_crop";

    private static String root(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getPath();
    }
}
