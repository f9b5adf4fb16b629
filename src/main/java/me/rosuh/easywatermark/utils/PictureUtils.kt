package me.rosuh.easywatermark.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object PictureUtils {

    /**
     * Saves [bitmap] as a JPEG file of its own in the app's pictures folder and returns its path;
     * "" when it can not be written.
     */
    @JvmStatic
    fun saveBitmap2PictureFolder(context: Context, bitmap: Bitmap): String {
        return try {
            val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: File(context.filesDir, Environment.DIRECTORY_PICTURES)
            folder.mkdirs()
            val file = File.createTempFile("wm_", ".jpg", folder)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Saves [bitmap] as a JPEG in the system album (Pictures) and returns its uri; null when it can
     * not be written.
     */
    @JvmStatic
    fun saveBitmap2Gallery(context: Context, bitmap: Bitmap): Uri? {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "wm_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        return try {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            val written = resolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
            } ?: false
            if (!written) {
                resolver.delete(uri, null, null)
                return null
            }
            uri
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
