/*
 * Keeps a single cached advertisement image on disk. fetchAndSaveLeastAdv asks the common API for
 * the ad on an IO thread. It stores the MD5 of the ad's URL under "key_adv" in ConfigManager and
 * saves the image as a JPEG at PATH_ADV/<md5>. existAdvNeedToShow later reads that key back and
 * returns the file path only if the file is actually there.
 */
package edu.ralriria.android.launch.download

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import edu.ralriria.android.constant.PathConst
import edu.ralriria.android.entity.Advertisement
import edu.ralriria.android.manager.ConfigManager
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.network.helper.DownloadHelper
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.utils.FileUtils
import edu.ralriria.android.utils.StringUtils
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object AdManager {

    /**
     * 是否存在广告并取出广告
     * 若存在，则返回广告图片path，反之null
     */
    fun existAdvNeedToShow(): String? {
        var advertisement: String? = null
        val cache = ConfigManager.getStringValue("key_adv", null)
        if (!cache.isNullOrEmpty()) {
            val assemblePath = assemblePath(cache)
            if (File(assemblePath).exists()) {
                advertisement = assemblePath
            }
        }
        return advertisement
    }

    fun fetchAndSaveLeastAdv() {
        ApiClient.getCommonApi()
            .fetchAd()
            .subscribeOn(Schedulers.io())
            .map { t ->
                UserManager.get().getUser()?.let {
                    if (!TextUtils.isEmpty(t.url)) {
                        val md5 = StringUtils.encryptMD5(t.url)
                        // Relative URLs are prefixed with the user's fileBaseUrl.
                        val urlNew = if (!t.url.startsWith("http")) it.fileBaseUrl + t.url else t.url
                        // The key is written before downloading. If the download fails,
                        // existAdvNeedToShow finds no file and returns null.
                        ConfigManager.setStringValue("key_adv", md5)
                        downloadPic(urlNew, md5)
                    } else {
                        // An empty URL clears the key, so no ad is shown.
                        ConfigManager.clearKey("key_adv")
                    }
                }
                // The advertisement passes through unchanged, and the observer ignores it.
                t
            }
            .subscribe(object : SimpleObserver<Advertisement>() {
                override fun onSucceed(t: Advertisement) {

                }
            })
    }

    private fun assemblePath(cache: String): String {
        return PathConst.PATH_ADV + "/" + cache
    }

    private fun downloadPic(url: String, key: String): String {
        try {
            val dir = PathConst.PATH_ADV
            FileUtils.makeSureDirExist(dir)
            val file = File("$dir/$key")
            // The file name is the URL's MD5, so the same URL is never downloaded twice.
            if (file.exists()) {
                return file.path
            }
            // If the stream can't be decoded into a bitmap, nothing is written and "" is returned.
            val yourBitmap = DownloadHelper.getBinary(url).use { BitmapFactory.decodeStream(it) }
                ?: return ""
            FileOutputStream(file).use { out ->
                yourBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            return "$dir/$key"
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return ""
    }
}
