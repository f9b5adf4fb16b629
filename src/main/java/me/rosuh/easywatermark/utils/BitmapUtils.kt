package me.rosuh.easywatermark.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.FileInputStream
import java.io.InputStream

/**
 * Reads the picture at [uri] (a content or file uri, or a bare file path) upright, as its EXIF
 * orientation says. A picture whose longer side is more than twice the screen's is read at a
 * power-of-two fraction of its size, so a camera picture fits in memory. Null when it can not be
 * read.
 */
fun decodeBitmapFromUri(cr: ContentResolver, uri: Uri): Bitmap? {
    val open: () -> InputStream? = when (uri.scheme) {
        null, ContentResolver.SCHEME_FILE -> ({ FileInputStream(uri.path) })
        else -> ({ cr.openInputStream(uri) })
    }
    return try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open()?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val metrics = appResources().displayMetrics
        val maxSide = 2 * maxOf(metrics.widthPixels, metrics.heightPixels)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > maxSide) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = open()?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        val degrees = open()?.use { ExifInterface(it).rotationDegrees } ?: 0
        if (degrees == 0) {
            bitmap
        } else {
            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
