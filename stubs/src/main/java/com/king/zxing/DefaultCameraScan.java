// Stand-in for zxing-lite's DefaultCameraScan (zxing-lite needs CameraX, which is not served): the
// preview view shows a placeholder, since there is no camera; frames and pictures it is given are
// decoded while started, and the first code found ends the scan: unless the callback handles it,
// the activity returns its text under CameraScan.SCAN_RESULT and finishes.
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;
import com.king.zxing.analyze.MultiFormatAnalyzer;

/**
 * Opens no camera. The library's startCamera binds a CameraX preview and image analysis to the
 * activity's lifecycle and feeds camera frames to the analyzer. Here, codes are decoded only from
 * frames and pictures handed to onPreviewFrame and analyzeImage.
 */
public class DefaultCameraScan extends CameraScan {

    private static final String TAG = "CameraScan";

    private final Activity activity;
    private final View previewView;
    private Analyzer analyzer = new MultiFormatAnalyzer();
    private OnScanResultCallback callback;
    private boolean vibrate;
    private boolean needAutoZoom;
    private boolean analyzing;

    public DefaultCameraScan(Activity activity, View previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    @Override
    public CameraScan setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    @Override
    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    @Override
    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        this.needAutoZoom = needAutoZoom;
        return this;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void startCamera() {
        if (previewView != null) previewView.setBackground(new Placeholder());
        analyzing = true;
    }

    @Override
    public void stopCamera() {
        analyzing = false;
    }

    @Override
    public void release() {
        analyzing = false;
        callback = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        if (!analyzing || analyzer == null) return;
        Result result = analyzer.analyze(data, width, height);
        if (result != null) onResult(result);
    }

    @Override
    public void analyzeImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            luminance[i] = (byte) ((((p >> 16) & 0xFF) * 77 + ((p >> 8) & 0xFF) * 150 + (p & 0xFF) * 29) >> 8);
        }
        onPreviewFrame(luminance, width, height);
    }

    private void onResult(Result result) {
        analyzing = false;
        if (vibrate) {
            try {
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) vibrator.vibrate(150);
            } catch (SecurityException e) {
                Log.w(TAG, "no permission to vibrate", e);
            }
        }
        if (callback != null && callback.onScanResultCallback(result)) return;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, result.getText()));
        activity.finish();
    }

    /** The preview's stand-in picture: dark, with a line saying there is no camera. */
    private static final class Placeholder extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            canvas.drawColor(0xFF303030);
            paint.setColor(0xFFBDBDBD);
            paint.setTextSize(Math.max(12, b.width() / 24f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("没有可用的相机", b.exactCenterX(), b.height() * 0.15f, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
