/*
 * Compresses a picture file in two decoding passes: the first reads only its size to pick a
 * power-of-two sample size, the second decodes at that sample size and writes a quality-60 JPEG.
 * with() starts a Builder, setTargetDir is optional and falls back to the app's cache directory,
 * and get() runs both passes and returns the new file.
 */
package edu.ralriria.android.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片压缩：按边长取 2 的幂次采样，再以 JPEG 质量 60 写入目标目录
 */
public class Luban {

    /**
     * Longest side a compressed picture keeps.
     */
    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String targetDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /**
         * Compresses the picture at path; IOException when it can not be read or written.
         */
        public File get(String path) throws IOException {
            // The lambda opens a new stream on each call, which lets compress read the file twice.
            return compress(() -> new FileInputStream(path));
        }

        private File compress(InputStreamProvider provider) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the dimensions are read here; no pixel memory is allocated.
            options.inJustDecodeBounds = true;
            try (InputStream in = provider.open()) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // A stream that cannot be decoded leaves the sizes at zero or below, so a non-picture
            // fails before any file is written.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not a picture");
            }
            int sampleSize = 1;
            // Doubles until the longest side divided by the sample size is 1280 or less; e.g. 4000
            // px gives 4000, then 2000, then 1000, so sampleSize is 4.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            // Fresh options, so inJustDecodeBounds is off and the second pass returns a real
            // bitmap.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap;
            // The first stream was consumed by the bounds pass, so the provider is asked for a new
            // one.
            try (InputStream in = provider.open()) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("can not decode");
            }
            File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath());
            dir.mkdirs();
            // Millis plus a random 0-999 suffix make name clashes unlikely when two pictures are
            // compressed in the same millisecond.
            File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            // Pixel memory is released once the JPEG is written; the bitmap must not be used after
            // this.
            bitmap.recycle();
            return target;
        }
    }
}
