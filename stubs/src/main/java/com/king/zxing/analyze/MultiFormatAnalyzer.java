// Stand-in for zxing-lite's MultiFormatAnalyzer (zxing-lite needs CameraX, which is not served):
// decodes the formats its DecodeConfig's hints name with zxing's MultiFormatReader, in the whole
// frame or in the centred square area the config describes.
package com.king.zxing.analyze;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

/**
 * Crops the config's square, clamped to stay inside the frame, from the Y plane. It tries a
 * HybridBinarizer first and a GlobalHistogramBinarizer if that finds nothing, gives null when both
 * fail, and resets the reader after every frame.
 */
public class MultiFormatAnalyzer implements Analyzer {

    private final DecodeConfig config;
    private final MultiFormatReader reader = new MultiFormatReader();

    public MultiFormatAnalyzer() {
        this(new DecodeConfig());
    }

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config;
        reader.setHints(config.getHints());
    }

    @Override
    public synchronized Result analyze(byte[] data, int width, int height) {
        int left = 0;
        int top = 0;
        int areaWidth = width;
        int areaHeight = height;
        if (!config.isFullAreaScan()) {
            int size = (int) (Math.min(width, height) * config.getAreaRectRatio());
            areaWidth = areaHeight = size;
            left = clamp((width - size) / 2 + config.getAreaRectHorizontalOffset(), width - size);
            top = clamp((height - size) / 2 + config.getAreaRectVerticalOffset(), height - size);
        }
        LuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, left, top,
                areaWidth, areaHeight, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (ReaderException again) {
                return null;
            }
        } finally {
            reader.reset();
        }
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(max, value));
    }
}
