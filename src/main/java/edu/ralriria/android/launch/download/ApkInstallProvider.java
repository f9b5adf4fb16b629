package edu.ralriria.android.launch.download;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the installer as a content URI (res/xml/apk_install_paths.xml names
 * the folders it may share).
 */
public class ApkInstallProvider extends FileProvider {

    /**
     * From Android 7 a file:// URI may not leave the app, so the file goes out through this
     * provider; earlier releases take the plain file URI.
     */
    public static Uri wrapFileToUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getUriForFile(context, context.getPackageName() + ".apk_install_provider", file);
        }
        return Uri.fromFile(file);
    }
}
