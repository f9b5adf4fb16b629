/*
 * Publishes a project record after uploading its attachments: publish hands a SparseArray of
 * attachment groups to uploadTask, which runs uploadPic on each group one after another. uploadPic
 * uploads only local files, stamping watermarks on some groups first, and returns the group with
 * remote URLs merged in and sorted. publish then writes each group into the request and calls the
 * add, modify or photo-only endpoint. The resulting project id, or the error, is posted to
 * publishResult.
 */
package vip.sunland.android.main.ui.publish

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.util.SparseArray

import com.tencent.bugly.crashreport.CrashReport

import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.entity.SecProjectPhotoOnlyReq
import edu.ralriria.android.ktx.dp2
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.network.helper.AttachUploadHelper
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.ImageCompressHelper
import edu.ralriria.android.utils.ToastUtils

import io.reactivex.Flowable
import io.reactivex.Single

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import me.rosuh.easywatermark.ktx.applyConfig
import me.rosuh.easywatermark.model.WaterMarkConfig
import me.rosuh.easywatermark.utils.PictureUtils
import me.rosuh.easywatermark.utils.decodeBitmapFromUri
import me.rosuh.easywatermark.widget.WaterMarkImageView

import vip.sunland.android.main.R
import vip.sunland.app.android.base.App

class Step3ViewModel : AbsViewModel() {

    /**
     * Receives the project id on success, or the Throwable on failure, from publish.
     */
    val publishResult = SimpleLiveData<String>()

    internal fun publish(
        req: SecProjectDetail,
        editPhotoOnly: Boolean,
        map: SparseArray<List<Attachable>>
    ) {
        // With an empty upload result, image, imageEnv, agreementUrl and media are all cleared
        // before sending.
        uploadTask(map).flatMap { list ->
            if (list.isEmpty()) {
                // 无附件时清空照片及媒体
                req.image = null
                req.imageEnv = null
                req.agreementUrl = null
                req.media.clear()
            } else {
                val videoOrHtAttList = mutableListOf<Attachable>()
                // 273: image, 274: imageEnv, 275: agreementUrl, 276/512: media
                for ((first, second) in list) {
                    // Keys missing from the map leave their request field unchanged. A key present
                    // with an empty group gives an empty joined string, so the field is set to
                    // null. For example, 273 with [u1, u2] gives image = "u1,u2".
                    when (first) {
                        273 -> {
                            req.image =
                                second.joinToString(separator = ",") { it.pathOrUrl }.ifEmpty { null }
                        }
                        274 -> {
                            req.imageEnv =
                                second.joinToString(separator = ",") { it.pathOrUrl }.ifEmpty { null }
                        }
                        275 -> {
                            req.agreementUrl =
                                second.joinToString(separator = ",") { it.pathOrUrl }.ifEmpty { null }
                        }
                        276, 512 -> videoOrHtAttList.addAll(
                            second
                        )
                    }
                }
                // Media is rebuilt only from groups 276 and 512. If neither group is present,
                // media ends up empty.
                req.media.clear()
                for (info in videoOrHtAttList) {
                    req.media.add(SecProjectDetail.MediaInfo(info.mediaType, info.pathOrUrl))
                }
            }
            // The photo-only path sends just id, image, imageEnv and media, and emits req.id. The
            // add path emits whatever id addSecProject returns. The modify path emits req.id.
            if (editPhotoOnly) {
                val commonApi = ApiClient.getCommonApi()
                commonApi.modify2ndProjectPic(
                    SecProjectPhotoOnlyReq().also {
                        it.id = req.id
                        it.image = req.image
                        it.imageEnv = req.imageEnv
                        it.media = req.media
                    }
                ).flatMap {
                    Single.just(req.id)
                }
            } else if (req.id.isNullOrEmpty()) {
                ApiClient.getCommonApi().addSecProject(req)
            } else {
                ApiClient.getCommonApi().modifySecProject(req.id, req)
                    .flatMap {
                        Single.just(req.id)
                    }
            }
        }
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<String>() {
                override fun onSucceed(projectId: String) {
                    publishResult.setData(projectId)
                }

                // Failures go to the LiveData, show a long toast and are reported to Bugly as a
                // caught exception.
                override fun onFailure(t: Throwable) {
                    publishResult.setError(t)

                    ToastUtils.longToast(t.message)
                    CrashReport.postCatchedException(t)
                }
            })
    }

    private fun uploadTask(map: SparseArray<List<Attachable>>): Single<List<Pair<Int, List<Attachable>>>> {
        // The shortcut to an empty list checks only these five keys. Any other keys in the map are
        // uploaded only when at least one of these five is non-empty.
        return if (map[273].isNullOrEmpty() &&
            map[274].isNullOrEmpty() &&
            map[275].isNullOrEmpty() &&
            map[276].isNullOrEmpty() &&
            map[512].isNullOrEmpty()
        ) {
            Single.just(emptyList())
        } else {
            Single.just(map)
                .map {
                    // 逐组阻塞上传
                    val list = mutableListOf<Pair<Int, List<Attachable>>>()
                    // The SparseArray is walked by index, which follows ascending key order. Each
                    // group's upload is blocked on inside map, so groups upload one at a time on
                    // the subscribing thread, and one failure fails the whole Single.
                    for (indexIv in 0 until map.size()) {
                        val key = map.keyAt(indexIv)
                        val value = map.valueAt(indexIv)
                        list.add(uploadPic(key, value).blockingGet())
                    }
                    list
                }
        }
    }

    // 上传
    private fun uploadPic(which: Int, attachableList: List<Attachable>): Single<Pair<Int, List<Attachable>>> {
        // 上传后不必更新的列表
        val stationaryList = mutableListOf<Attachable>()
        // 待上传列表
        val toUploadList = mutableListOf<Attachable>()
        attachableList.forEach {
            if (it.pathOrUrl.startsWith("/storage/")) {
                toUploadList.add(it)
            } else {
                stationaryList.add(it)
            }
        }
        return if (toUploadList.isEmpty()) {
            // 都不需要上传的情况下直接返回
            Single.just(Pair(which, stationaryList))
        } else {
            // 是否不压缩: 视频无需压缩
            val doNotCompressImage = which == 512
            toUploadList.map { it.pathOrUrl }
                .let {
                    ImageCompressHelper.compress(
                        it,
                        doNotCompressImage
                    )
                }
                .flatMap { paths ->
                    when (which) {
                        // Only groups other than 274, 276 and 512 get a watermark. Within publish,
                        // that means 273 and 275.
                        274, 276, 512 -> {
                            // 无需加水印的情况
                            Single.just(paths.map { p -> File(p) })
                        }
                        else -> {
                            // 需要加水印的情况
                            val markedPaths = Flowable.fromIterable(paths)
                                .map { path -> makeWaterMark(Uri.parse(path)) }
                                .toList()
                                .blockingGet()
                            // A failed watermark returns "", so that item is dropped. toUploadList
                            // is trimmed to match, which keeps its indexes aligned with the
                            // uploaded results. For example, marked ["m1", "", "m3"] keeps items 0
                            // and 2 and uploads [m1, m3].
                            val keptItems = toUploadList.filterIndexed { i, _ -> markedPaths[i].isNotEmpty() }
                            toUploadList.clear()
                            toUploadList.addAll(keptItems)
                            Single.just(markedPaths.filter { p -> p.isNotEmpty() }.map { p -> File(p) })
                        }
                    }
                }
                .flatMap { lst ->
                    // 1. 短视频上传
                    // 2. 图片上传
                    if (which == 512) {
                        // Group 512 goes through the video uploader. Every other group goes
                        // through the photo uploader.
                        AttachUploadHelper.uploadVideo(lst)
                    } else AttachUploadHelper.uploadPhoto(lst)
                }
                // 1. 与现有项目照片进行合并
                // 2. 返回此类照片 bizType: which
                // attaches: uploaded attachments
                .map { attaches ->
                    val allAttachableList = mutableListOf<Attachable>().apply {
                        // Each uploaded attachment's URL is written back, by index, onto the
                        // matching local item, overwriting its local path in place.
                        attaches.forEachIndexed { index, attachment ->
                            toUploadList[index].pathOrUrl = attachment.url
                        }
                        addAll(stationaryList)
                        addAll(toUploadList)
                    }
                    // After merging, the items are ordered by their sort field. A single item
                    // needs no sorting.
                    if (allAttachableList.size > 1) {
                        allAttachableList.sortBy { it.sort }
                    }
                    Pair(which, allAttachableList)
                }
        }
    }

    /**
     * Returns the path of a new watermarked copy saved to the picture folder, or "" when the image
     * cannot be decoded. uploadPic uses that "" to drop the item.
     */
    private fun makeWaterMark(uri: Uri): String {
        val context = App.getInstance()
        val cr = context.contentResolver
        val inputBitmap = decodeBitmapFromUri(cr, uri)
        // The decoded bitmap is copied into a mutable ARGB_8888 bitmap, because Canvas can only
        // draw on a mutable bitmap.
        val bitmap = inputBitmap?.copy(Bitmap.Config.ARGB_8888, true) ?: return ""
        val canvas = Canvas(bitmap)
        val defaultWaterMarkConfig = WaterMarkConfig(context)
        val spWatermarkBmp =
            BitmapFactory.decodeResource(context.resources, R.drawable.pic_src_water_mark)
        // The icon bitmap is replaced with the app's watermark drawable, and it is this drawable
        // that the shader below tiles.
        defaultWaterMarkConfig.iconBitmap = spWatermarkBmp
        val textPaint = Paint().applyConfig(defaultWaterMarkConfig)
        // 生成文字内容的宽高信息
        val textPaintRect = Rect()
        textPaint.getTextBounds(
            defaultWaterMarkConfig.text,
            0,
            defaultWaterMarkConfig.text.length,
            textPaintRect
        )

        val waterMarkBitmap = defaultWaterMarkConfig.iconBitmap!!

        val widthOfText = bitmap.width
        val heightOfText = bitmap.height
        // The destination rectangle covers the whole image, so the shader fills the full bitmap.
        val dstRect = Rect(0, 0, widthOfText, heightOfText)
        val bitmapShader =
            WaterMarkImageView.buildIconBitmapShader(
                waterMarkBitmap,
                true,
                dstRect,
                defaultWaterMarkConfig,
                textPaint
            )
        val waterMarkPaint = Paint().apply { shader = bitmapShader }

        // 添加水印
        canvas.drawRect(
            0F,
            0F,
            bitmap.width.toFloat(),
            bitmap.height.toFloat(),
            waterMarkPaint
        )
        // 添加黑色半透明区
        canvas.drawRect(
            0F,
            bitmap.height - 64F.dp2.toFloat(),
            bitmap.width.toFloat(),
            bitmap.height.toFloat(),
            Paint().apply {
                // Alpha 128 of 255 makes the bottom 64dp band about half transparent. This keeps
                // the white text readable over any photo.
                color = Color.BLACK
                alpha = 128
            }
        )
        val infoPaint = Paint().apply {
            color = Color.WHITE
            textSize = 18F.dp2.toFloat()
        }
        // Two white 18dp lines are drawn 16dp from the left edge inside the band. The "name -
        // orgName" line has its baseline 36dp above the bottom, and the timestamp line has its
        // baseline 12dp above the bottom.
        val user = UserManager.get().user
        // 添加用户名水印
        canvas.drawText(
            "${user.name} - ${user.orgName}",
            16F.dp2.toFloat(),
            bitmap.height - 36F.dp2.toFloat(),
            infoPaint
        )
        // 添加创建时间水印
        canvas.drawText(
            SimpleDateFormat(
                "yyyy年MM月dd日 HH:mm:ss",
                Locale.CHINA
            ).format(Date()),
            16F.dp2.toFloat(),
            bitmap.height - 12F.dp2.toFloat(),
            infoPaint
        )

        return PictureUtils.saveBitmap2PictureFolder(context, bitmap)
    }

    companion object

    /**
     * pathOrUrl is mutable because uploadPic replaces a local path with the uploaded URL. sort
     * sets the order of items within a group.
     */
    data class Attachable(
        private val bizType: Int,
        val mediaType: String?,
        var pathOrUrl: String,
        val sort: Int
    )
}
