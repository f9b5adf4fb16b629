// Stand-in for zxing-lite's DecodeFormatManager (zxing-lite needs CameraX, which is not served):
// ready zxing hints for the common cases.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public final class DecodeFormatManager {

    /** QR codes only. */
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS =
            hints(Collections.singletonList(BarcodeFormat.QR_CODE));
    /** Every format zxing reads. */
    public static final Map<DecodeHintType, Object> DEFAULT_HINTS =
            hints(Arrays.asList(BarcodeFormat.values()));

    private DecodeFormatManager() {
    }

    private static Map<DecodeHintType, Object> hints(List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.copyOf(formats));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return Collections.unmodifiableMap(hints);
    }
}
