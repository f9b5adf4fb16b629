/*
 * Keeps the sticker editor's UI flags, sends sticker positions for a control image to the server,
 * and saves a rendered bitmap to the gallery. setupIds should be called first, or the update
 * request sends null ids. Upload results go to updateResultLive, and save results are shown as
 * toasts.
 */
package vip.sunland.android.main.ui

import android.graphics.Bitmap
import android.util.ArrayMap
import androidx.databinding.ObservableBoolean
import edu.ralriria.android.entity.Project
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.PictureUtils
import edu.ralriria.android.utils.ToastUtils
import io.reactivex.Single
import vip.sunland.android.main.constant.ownAbility
import vip.sunland.android.main.widget.sticker.DoodleBitmap
import vip.sunland.android.main.widget.sticker.core.IDoodleItem
import vip.sunland.app.android.base.App

class StickerViewModel : AbsViewModel() {

    /**
     * Read once when the view model is created, so it never changes for this instance.
     */
    private val hasPermission = ownAbility("project_mkt_control_img")

    val editStickerModel = ObservableBoolean(false)
    val stickerStylesShowings = ObservableBoolean(false)

    val updateResultLive = SimpleLiveData<Boolean>()

    private var projectId: String? = null
    private var ctrlImgId: String? = null

    fun setupIds(projectId: String?, ctrlImgId: String?) {
        this.projectId = projectId
        this.ctrlImgId = ctrlImgId
    }

    /**
     * 请求更新控制图的数据
     */
    fun requestUpdatingCtrlImages(stickers: List<IDoodleItem>?, ratio: Float) {
        val params = ArrayMap<String, Any?>()
        params["projectId"] = projectId
        params["id"] = ctrlImgId
        //数据
        val data = Project.MarketCtrlImage.MetaData()
        // A null or empty list leaves data.data unset, but the metadata is still sent, so this
        // request can also clear the stickers.
        if (stickers != null && stickers.isNotEmpty()) {
            val stickerInfos = stickers.map { it ->
                val bitmap = it as DoodleBitmap
                Project.MarketCtrlImage.StickerInfo().apply {
                    //根据计算的比例比原始图片尺寸
                    centerX = bitmap.pivotX * ratio
                    centerY = bitmap.pivotY * ratio
                    // This combines the user's scale with the item's base scale; for example, 1.5
                    // times 0.5 gives 0.75.
                    scale = bitmap.scale * bitmap.originScale
                    // Degrees are converted to radians; for example, 90 becomes about 1.5708.
                    angle = (bitmap.itemRotate * Math.PI / 180).toFloat()
                    type = bitmap.styleType
                }
            }
            data.data = ArrayList(stickerInfos)
        }
        params["metadata"] = data
        ApiClient.getCommonApi().updateMarketCtrlImage(params)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(t: Boolean) {
                    updateResultLive.setData(t)
                }

                override fun onFailure(t: Throwable) {
                    updateResultLive.setError(t)
                }
            })
    }

    fun saveToLocal(bitmap: Bitmap?, callback: Runnable?) {
        if (bitmap == null) {
            // The callback still runs, so the caller can finish its own flow.
            callback?.run()
            return
        }
        Single.just("")
            .map {
                //保存到本地
                val timestamp = System.currentTimeMillis()
                val fileName = "$timestamp.jpg"
                val saved = PictureUtils.saveBitmap2Gallery(App.getInstance(), bitmap, fileName)
                // A null or empty path counts as failure, and throwing sends it to onFailure.
                if (saved.isNullOrEmpty()) {
                    throw IllegalArgumentException("Failed!")
                }
                saved
            }
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<String>() {
                override fun onSucceed(t: String) {
                    ToastUtils.longToast("图片已保存至：$t")
                    // The callback runs after success and after failure.
                    callback?.run()
                }

                override fun onFailure(t: Throwable) {
                    ToastUtils.longToast("保存失败")
                    callback?.run()
                }

            })
    }

}
