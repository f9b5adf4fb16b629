// Stand-in for zxing-lite's CameraScan (zxing-lite needs CameraX, which is not served): the scan
// of a CaptureActivity. There is no camera here: frames and pictures come from whoever has them,
// through onPreviewFrame and analyzeImage, and are decoded by the analyzer set.
package com.king.zxing;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

public abstract class CameraScan {

    /** The intent extra that carries the scanned text back to the starting activity. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public interface OnScanResultCallback {
        /** True when the callback handled the result; false lets the scan return it and finish. */
        boolean onScanResultCallback(Result result);
    }

    /** The scanned text in a result intent, or null. */
    public static String parseScanResult(Intent data) {
        return data == null ? null : data.getStringExtra(SCAN_RESULT);
    }

    public abstract CameraScan setAnalyzer(Analyzer analyzer);

    /** Whether the device vibrates when a code is found. */
    public abstract CameraScan setVibrate(boolean vibrate);

    /** Whether the camera zooms in on a small code; kept, as there is no camera to zoom. */
    public abstract CameraScan setNeedAutoZoom(boolean needAutoZoom);

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    /** Shows the preview (a placeholder here) and starts decoding what is given. */
    public abstract void startCamera();

    public abstract void stopCamera();

    public abstract void release();

    /** Decodes one frame, given as its luminance (Y) plane. */
    public abstract void onPreviewFrame(byte[] data, int width, int height);

    /** Decodes a picture as a frame. */
    public abstract void analyzeImage(Bitmap bitmap);
}
