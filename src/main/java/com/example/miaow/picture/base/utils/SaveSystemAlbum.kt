/*
 * Saves a bitmap as a PNG on a background thread, registers it with the media gallery, then
 * reports a path and Uri on the main thread. The image is first written into the app's external
 * Pictures directory. From Android Q it is copied into a MediaStore entry and the temporary file
 * deleted, while older versions keep the file and ask the media scanner to index it.
 */
package com.example.miaow.picture.base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URLConnection

/**
 * 保存图片到相册
 */
fun Context.saveSystemAlbum(bitmap: Bitmap, onFinish: (String, Uri?) -> Unit) {
    Thread {
        var outStream: FileOutputStream? = null
        var oshStream: OutputStream? = null
        var inStream: FileInputStream? = null
        var savedFile: File? = null
        try {
            // 保存文件
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return@Thread
            val album = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return@Thread
            savedFile = File(album, "${System.currentTimeMillis()}.png")
            outStream = FileOutputStream(savedFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            outStream.flush()
            // 兼容 Android Q
            val mineType = URLConnection.getFileNameMap().getContentTypeFor(savedFile.name)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, savedFile.name)
                    put(MediaStore.Images.Media.MIME_TYPE, mineType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return@Thread
                oshStream = contentResolver.openOutputStream(imageUri) ?: return@Thread
                inStream = FileInputStream(savedFile)
                FileUtils.copy(inStream,oshStream)
                // The copy has finished by this point, so the callback sees a complete image.
                MainThreadExecutor.get().execute{onFinish.invoke(getBitmapPathFromUri(this, imageUri), imageUri)}
            } else {
                // The scanner reports asynchronously, so the result is posted to the main thread.
                MediaScannerConnection.scanFile(this, arrayOf(savedFile.absolutePath), arrayOf(mineType)) { path, uri ->
                    MainThreadExecutor.get().execute{onFinish.invoke(path, uri)}
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) savedFile.delete()
        }catch (e: Exception) {
            e.printStackTrace()
        } finally {
            outStream?.close()
            inStream?.close()
            oshStream?.close()
        }
    }.start()
}
