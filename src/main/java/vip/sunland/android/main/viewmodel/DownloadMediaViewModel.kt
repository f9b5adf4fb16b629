/*
 * Downloads images and videos off the main thread and reports each saved file's local path through
 * pathCallback on the main thread. The companion downloadPic fetches a stream, decodes it into a
 * bitmap and re-encodes it as JPEG into a directory it first makes sure exists. download and
 * downloadToAlbum both run downloadPic, saving into the crop directory or the public Pictures
 * folder respectively. downloadVideo instead streams raw bytes into the public Downloads folder
 * through saveToFile, which posts whole-percent progress to progressCallback. Every chain is tied
 * to the view model's lifetime via autoDisposable.
 */
package vip.sunland.android.main.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.constant.PathConst
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.TidyLiveData
import edu.ralriria.android.network.helper.DownloadHelper
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.utils.FileUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.ResponseBody

class DownloadMediaViewModel : AbsViewModel() {
    /**
     * Shared by all three download methods, so an observer cannot tell which call produced a
     * value; null means an empty url or a failed chain.
     */
    @JvmField
    val pathCallback = TidyLiveData<String?>()
    /**
     * Written only by saveToFile on the IO thread, which is why it is updated with postValue.
     */
    private val _progressCallback = MutableLiveData<Int>()
    val progressCallback: LiveData<Int> = _progressCallback


    companion object {
        @JvmStatic
        fun downloadPic(url: String?, name: String, customPath: String): String {
            try {
                val inputStream = DownloadHelper.getBinary(url)
                val bitmap = BitmapFactory.decodeStream(inputStream)
                // The network stream is closed right after decoding, before the file is written.
                inputStream.close()
                FileUtils.makeSureDirExist(customPath)
                FileOutputStream("$customPath/$name").use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                }
                return "$customPath/$name"
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // An IOException yields an empty string, which reaches callers through onSucceed, not
            // onFailure.
            return ""
        }
    }


    fun download(url: String?, name: String) {
        // A null or empty url reports null immediately without starting a chain.
        if (TextUtils.isEmpty(url)) {
            pathCallback.setValue(null)
            return
        }

        Single.just<String>(url)
            .map { it -> downloadPic(it, name, PathConst.PATH_IMAGE_CROP) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<String>() {

                override fun onSucceed(path: String) {
                    pathCallback.setValue(path)
                }

                override fun onFailure(t: Throwable) {
                    pathCallback.setValue(null)
                }
            })
    }

    fun downloadToAlbum(url: String) {
        val lastSegment = url.substringAfterLast("/")
        // The suffix comes from the last path segment: ".../photo.png" gives ".png", while
        // ".../photo" falls back to ".jpg". The file name is the current millis followed by that
        // suffix.
        val type = if (lastSegment.contains(".")) lastSegment.substring(lastSegment.lastIndexOf(".")) else ".jpg"
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        Single.just(url)
            .map { it -> downloadPic(it, "${System.currentTimeMillis()}${type}", dir.path) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<String>() {

                override fun onSucceed(path: String) {
                    pathCallback.setValue(path)
                }

                override fun onFailure(t: Throwable) {
                    pathCallback.setValue(null)
                }
            })
    }


    fun downloadVideo(url: String) {
        val filename: String = if (url.contains(File.separator)) {
            url.substring(url.lastIndexOf(File.separator))
        } else {
            val suffix = if (url.contains(".")) url.substring(url.lastIndexOf("."))
            else ".mp4"
            "${System.currentTimeMillis()}${suffix}"
        }
        Single.just(url)
            .map {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                FileUtils.makeSureDirExist(dir.path)
                val filePath = dir.path + File.separator + filename
                // use closes the response body whether saveToFile returns or throws; an
                // IOException then reaches onFailure.
                val body = DownloadHelper.getResponseBody(it)
                body.use { saveToFile(it, File(filePath)) }
                return@map filePath
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<String>() {

                override fun onSucceed(path: String) {
                    pathCallback.setValue(path)
                }

                override fun onFailure(t: Throwable) {
                    pathCallback.setValue(null)
                }
            })
    }

    /**
     * Copies the body in 8192-byte chunks, tracking cumulative bytes against contentLength.
     */
    @Throws(IOException::class)
    private fun saveToFile(body: ResponseBody, file: File) {
        val total = body.contentLength()
        var progress = 0L
        var lastProgress = 0
        FileOutputStream(file).use { outputStream ->
            val inputStream = body.byteStream()
            val data = ByteArray(8192)
            var count = inputStream.read(data)
            while (count >= 0) {
                outputStream.write(data, 0, count)
                progress += count
                count = inputStream.read(data)
                // With total 20000, the first chunk gives 8192*100/20000 = 40. A value is posted
                // only when the integer percent rises, so there are at most about a hundred
                // updates.
                val percent = ((progress * 100) / total).toInt()
                if (percent - lastProgress > 0) {
                    _progressCallback.postValue(percent)
                    lastProgress = percent
                }
            }
        }
    }
}
