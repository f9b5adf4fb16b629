// Stand-in for socialhelper's SocialUtil (the library is not served): bitmap encoding for WeChat
// messages.
package net.arvin.socialhelper;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class SocialUtil {

    /** PNG bytes of bmp, recycling it afterwards if needRecycle. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        return encode(bmp, needRecycle, Bitmap.CompressFormat.PNG, 100);
    }

    /** JPEG bytes of bmp at quality (held to 0..100), recycling it afterwards if needRecycle. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle, int quality) {
        return encode(bmp, needRecycle, Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, quality)));
    }

    private static byte[] encode(Bitmap bmp, boolean needRecycle, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(format, quality, out);
        if (needRecycle) bmp.recycle();
        return out.toByteArray();
    }
}
