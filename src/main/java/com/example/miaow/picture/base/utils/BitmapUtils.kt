package com.example.miaow.picture.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import java.io.FileInputStream
import java.io.InputStream

/**
 * 由图片uri获取其文件路径; the uri's own text when the media store has no path for it.
 */
fun getBitmapPathFromUri(context: Context, uri: Uri): String {
    try {
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                it.getString(0)?.let { path -> return path }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return uri.toString()
}

/**
 * 读取图片, from a file path or else a uri, sampled down by powers of two until its longer side
 * is at most [maxSide]. Null when neither can be read.
 */
fun Context.decodeBitmap(path: String?, uri: Uri?, maxSide: Int): Bitmap? {
    val open: () -> InputStream? = when {
        !path.isNullOrEmpty() -> ({ FileInputStream(path) })
        uri != null -> ({ contentResolver.openInputStream(uri) })
        else -> return null
    }
    return try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open()?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > maxSide) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        open()?.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
