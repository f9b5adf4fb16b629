package edu.ralriria.android.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import tech.ralvevan.log.android.Utils;

/**
 * Reads files of the app's assets folder.
 */
public class AssetUtil {

    /**
     * The whole asset as UTF-8 text, or null when it can not be read.
     */
    public static String getJsonString(String fileName) {
        try (InputStream in = Utils.getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
