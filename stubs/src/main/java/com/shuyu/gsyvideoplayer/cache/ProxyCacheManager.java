// Stand-in for GSYVideoPlayer's ProxyCacheManager (the library is not served): a video played with
// caching is saved under the app's cache dir while it streams (a copy fetched beside the player),
// and later plays of the same url open that file.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ProxyCacheManager implements ICacheManager {

    private static final String TAG = "ProxyCacheManager";
    /** Urls being saved now, so one video is fetched once however many players open it. */
    private static final Set<String> SAVING = Collections.synchronizedSet(new HashSet<>());

    @Override
    public String doCacheLogic(Context context, String url, boolean cacheWithPlay) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) return url;
        File dir = new File(context.getCacheDir(), "video-cache");
        File cached = new File(dir, name(url));
        if (cached.isFile()) return cached.getAbsolutePath();
        if (cacheWithPlay && SAVING.add(url)) {
            new Thread(() -> {
                try {
                    save(url, dir, cached);
                } finally {
                    SAVING.remove(url);
                }
            }, TAG).start();
        }
        return url;
    }

    private static void save(String url, File dir, File target) {
        File part = new File(dir, target.getName() + ".download");
        HttpURLConnection connection = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) return;
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            if (!part.renameTo(target)) part.delete();
        } catch (Exception e) {
            Log.w(TAG, "caching " + url + " failed", e);
            part.delete();
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String name(String url) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return Integer.toHexString(url.hashCode());
        }
    }
}
