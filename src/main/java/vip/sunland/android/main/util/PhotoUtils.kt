/*
 * Decodes a Base64 image string into a Bitmap, and returns null for null input or for bytes that
 * BitmapFactory cannot decode.
 */
package vip.sunland.android.main.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object PhotoUtils {

    fun decodeBase64ToBitmap(base64Code: String?) : Bitmap? {
        base64Code ?: return null

        val bytes = Base64.decode(base64Code, 0);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size);
    }
}
