// Stand-in for zxing-lite's Analyzer (zxing-lite needs CameraX, which is not served): decodes one
// frame, given as its luminance (Y) plane.
package com.king.zxing.analyze;

import com.google.zxing.Result;

public interface Analyzer {

    /** The code found in the frame, or null. */
    Result analyze(byte[] data, int width, int height);
}
