package edu.ralriria.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for downloads, caches and saved pictures.
 */
public class FileUtils {

    public static void makeSureDirExist(String dir) {
        File file = new File(dir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
    }

    /**
     * Creates the file (and its folder) when missing; with recreate an existing file is emptied.
     */
    public static void makeSureFileExist(File file, boolean recreate) throws IOException {
        if (recreate && file.exists()) {
            recreateFile(file);
            return;
        }
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            file.createNewFile();
        }
    }

    public static void recreateFile(File file) throws IOException {
        file.delete();
        makeSureFileExist(file, false);
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        out.flush();
    }

    /**
     * Copies the file into dir under its own name and returns the copy's path.
     */
    public static String fileCopyTo(String origin, String dir) throws IOException {
        makeSureDirExist(dir);
        File target = new File(dir, new File(origin).getName());
        if (target.getCanonicalFile().equals(new File(origin).getCanonicalFile())) return target.getPath();
        try (InputStream in = new FileInputStream(origin); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        }
        return target.getPath();
    }

    /**
     * The MIME type of the file by its extension, any type when unknown.
     */
    public static String getFileType(File file) {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if ("apk".equals(extension)) {
            return "application/vnd.android.package-archive";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "*/*" : type;
    }

    /**
     * Saves the bitmap as a JPEG in dir and returns its path.
     */
    public static String saveBitmap(Bitmap bitmap, String dir) throws IOException {
        makeSureDirExist(dir);
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Saves the bitmap among the app's pictures; null when it can not be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        try {
            return saveBitmap(bitmap, dir.getPath());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
