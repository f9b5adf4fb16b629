/*
 * Keeps a list of local picture paths and remote URLs in LiveData and turns it into a list of
 * uploaded URLs. displayPics merges new entries, deduplicates them on the IO thread and posts the
 * result; updatePics replaces the list, and removePic removes an entry and re-sets it. On upload,
 * entries under "/storage/" are compressed (or passed through), optionally watermarked, and
 * uploaded via AttachUploadHelper. Other entries are kept as they are and placed ahead of the
 * uploaded URLs. The returned Single is not subscribed here, so the caller chooses its threads.
 */
package vip.sunland.android.main.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.network.helper.AttachUploadHelper
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.utils.ImageCompressHelper
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import me.rosuh.easywatermark.ktx.applyConfig
import me.rosuh.easywatermark.model.WaterMarkConfig
import me.rosuh.easywatermark.utils.PictureUtils
import me.rosuh.easywatermark.utils.decodeBitmapFromUri
import me.rosuh.easywatermark.widget.WaterMarkImageView
import vip.sunland.android.main.R
import vip.sunland.app.android.base.App

/**
 * 图片选择基类
 */
open class PictureViewModel : AbsViewModel() {

    /**
     * Starts as an ArrayList. The !! and mutable casts below depend on the value always being a
     * mutable list, which updatePics and the posted ArrayList keep true.
     */
    private val _pictures = MutableLiveData<List<String>>(arrayListOf())
    val pictures: LiveData<List<String>> = _pictures

    fun displayPics(pics: List<String>?) {
        if (pics.isNullOrEmpty()) return
        // Mutates the live list in place before the async step, so observers see the same instance
        // change without a notification.
        val temp: MutableList<String> = _pictures.value!! as MutableList<String>
        pics.forEach { if (!temp.contains(it)) temp.add(it) }
        // A copy is iterated so the IO thread does not walk the live list. The result arrives off
        // the main thread, hence postValue.
        Observable.fromIterable(ArrayList(temp))
            .distinct { it }
            .collect({ arrayListOf<String>() }, { t, u -> t.add(u) })
            .subscribeOn(Schedulers.io())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<ArrayList<String>>() {
                override fun onSucceed(t: ArrayList<String>) {
                    _pictures.postValue(t)
                }
            })
    }

    fun updatePics(list: List<String>?) {
        list?.let {
            // Copying into a new ArrayList decouples the caller's list and keeps the value mutable
            // for the casts.
            _pictures.value = ArrayList<String>(it)
        }
    }

    fun removePic(path: String?) {
        if (_pictures.value.isNullOrEmpty()) return
        _pictures.value?.let { (it as MutableCollection<String?>).remove(path) }
        // Re-setting the same instance makes LiveData notify observers of the in-place removal.
        _pictures.value = _pictures.value
    }

    fun uploadPics(compressPic: Boolean = true): Single<List<String>> {
        return uploadPicsInternal(null, false, compressPic, null)
    }

    /**
     * Passing null for watermarkImg skips watermarking entirely and behaves like uploadPics.
     */
    fun uploadPicsWithWaterMark(
        @DrawableRes watermarkImg: Int? = R.drawable.pic_src_water_mark,
        sparseMark: Boolean = false, compressPic: Boolean,
        canvasProvider: ((Canvas) -> Unit)? = null
    ): Single<List<String>> {
        return uploadPicsInternal(watermarkImg, sparseMark, compressPic, canvasProvider)
    }

    /**
     * @param compressPic 是否压缩图片
     */
    private fun uploadPicsInternal(
        watermarkImg: Int?,
        sparseMark: Boolean, compressPic: Boolean, canvasProvider: ((Canvas) -> Unit)?
    ): Single<List<String>> {
        val urlList = arrayListOf<String>()
        val fileToUploadList = arrayListOf<String>()
        _pictures.value?.forEach {
            if (it.startsWith("/storage/")) fileToUploadList.add(it)
            else urlList.add(it)
        }
        // The second argument is negated, so compressPic = true passes false.
        return ImageCompressHelper.compress(fileToUploadList, !compressPic)
            .flatMap {
                // Empty paths from compression are dropped before wrapping as File.
                if (watermarkImg == null) {
                    Single.just(it.filter { path ->
                        return@filter path.isNotEmpty()
                    }.map { path -> File(path) })
                } else {
                    // makeWaterMark runs for each path via blockingGet inside flatMap, so the
                    // bitmap work happens on whatever thread runs this Single. Paths for which it
                    // returned "" are dropped.
                    return@flatMap Single.just(
                        Flowable.fromIterable(it)
                            .map { path ->
                                makeWaterMark(Uri.parse(path), watermarkImg, sparseMark, canvasProvider)
                            }
                            .toList()
                            .blockingGet()
                            .filter { path ->
                                return@filter path.isNotEmpty()
                            }.map { path -> File(path) })
                }
            }
            .flatMap { list -> AttachUploadHelper.uploadPhoto(list) }
            .map {
                // Order: all kept URLs first, then the uploaded attachment URLs in the order the
                // helper returns them.
                val result = arrayListOf<String>()
                result.addAll(urlList)
                it.forEach { attach ->
                    result.add(attach.url)
                }
                result
            }
    }

    /**
     * Decodes the uri and copies it to a mutable ARGB_8888 bitmap, since Canvas needs a mutable
     * bitmap. It then fills the whole bitmap with a shader built from the icon, lets
     * canvasProvider draw, and saves the result to the picture folder, returning the saved path.
     */
    private fun makeWaterMark(
        uri: Uri, @DrawableRes watermarkImg: Int, sparseMark: Boolean,
        canvasProvider: ((Canvas) -> Unit)?
    ): String {
        val context = App.getInstance()
        context.let {
            var newBitmap = decodeBitmapFromUri(context.contentResolver, uri)
                ?.copy(Bitmap.Config.ARGB_8888, true)?.also { bitmap ->
                    val canvas = Canvas(bitmap)
                    val waterMarkConfig = WaterMarkConfig(context).also { config ->
                        config.sparseMark = sparseMark
                        config.iconBitmap = BitmapFactory.decodeResource(context.resources, watermarkImg)
                    }
                    val textPaint = Paint().applyConfig(waterMarkConfig)
                    val contentPaint = Paint()
                    val contentRect = Rect()
                    textPaint.getTextBounds(
                        waterMarkConfig.text,
                        0, waterMarkConfig.text.length, contentRect
                    )
                    contentPaint.shader = WaterMarkImageView.buildIconBitmapShader(
                        waterMarkConfig.iconBitmap!!,
                        true,
                        Rect(0, 0, bitmap.width, bitmap.height),
                        waterMarkConfig, textPaint
                    )
                    canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), contentPaint)
                    // Invoked after the watermark fill, so the provider's drawing lands on top.
                    canvasProvider?.invoke(canvas)
                }
            newBitmap?.let {
                return PictureUtils.saveBitmap2PictureFolder(context, it)
            }
        }
        // Reached when decoding the uri yields null.
        return ""
    }

}
