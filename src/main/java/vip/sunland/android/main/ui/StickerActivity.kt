/*
 * Shows a remote image in a doodle view and lets the user place, select, delete and submit sticker
 * marks on it. onCreate parses the image JSON from the intent, keeps its stored stickers and
 * starts loadBitmap. When the image arrives it may be downscaled, and ratio records by how much.
 * initDoodle then builds the DoodleView, and its onReady callback redraws the stored stickers at
 * the shown size. Stickers added or deleted since the last successful update are tracked so cancel
 * can revert them. Confirm sends every item with ratio to the view model, and saving the picture
 * runs through a permission check before doodle.save.
 */
package vip.sunland.android.main.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bumptech.glide.request.transition.Transition
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.entity.Project.MarketCtrlImage
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.qmui.QMUITipDialog
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.util.AddrUtil
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityStickerBinding
import vip.sunland.android.main.item.StickerStyleItem
import vip.sunland.android.main.util.JsonUtils
import vip.sunland.android.main.widget.sticker.DoodleBitmap
import vip.sunland.android.main.widget.sticker.DoodleOnTouchGestureListener
import vip.sunland.android.main.widget.sticker.DoodlePen
import vip.sunland.android.main.widget.sticker.DoodleTouchDetector
import vip.sunland.android.main.widget.sticker.DoodleView
import vip.sunland.android.main.widget.sticker.IDoodleListener
import vip.sunland.android.main.widget.sticker.core.IDoodle
import vip.sunland.android.main.widget.sticker.core.IDoodleSelectableItem

class StickerActivity : AppCompatActivity(), PermResult {
    companion object
    private lateinit var binding: ActivityStickerBinding
    private lateinit var doodleView: DoodleView
    private lateinit var doodleTouchGesture: DoodleOnTouchGestureListener
    private lateinit var doodle: IDoodle
    /**
     * Stickers added through addSticker since the last successful update. Cancel undoes exactly
     * this many doodle steps. Stickers restored by displayStickers are not counted, so cancel
     * never removes them.
     */
    private var addedStickerCnt = 0
    /**
     * Stickers deleted since the last successful update, kept so cancel can put them back. The
     * list is created on the first delete.
     */
    private var removedStickerList: MutableList<DoodleBitmap>? = null
    private val stickerInfoList = mutableListOf<MarketCtrlImage.StickerInfo>()
    /**
     * Original image width divided by the displayed bitmap width, or 1 when no downscaling
     * happened. Stored sticker coordinates are divided by it, and it is sent with the items on
     * confirm so the view model can map back.
     */
    private var ratio = 1f
    private var imgRatio = 1f
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Used twice: the displayed image is at most this many screen widths wide, and sticker bitmaps
     * are enlarged by this factor.
     */
    private val thresholdFactor = 2
    private val viewModel by viewModels<StickerViewModel>()
    private lateinit var editModeCallback: Observable.OnPropertyChangedCallback
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sticker)
        ViewKnife.lightStatusBar(window)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.navigationIcon?.let {
            it.setTint(ContextCompat.getColor(this, R.color.colorTextPrimary))
        }

        // The six style types here match the cases in getDrawableResByType. Clicking one adds that
        // sticker and hides the style list.
        binding.stickerStylesRv.adapter = BaseAdapter().apply {
            val items = arrayOf(
                StickerStyleItem(0, getDrawableResByType(0), "已售"),
                StickerStyleItem(1, getDrawableResByType(1), "已租"),
                StickerStyleItem(2, getDrawableResByType(2), "自持"),
                StickerStyleItem(3, getDrawableResByType(3), "主推"),
                StickerStyleItem(4, getDrawableResByType(4), "预约"),
                StickerStyleItem(5, getDrawableResByType(5), "带租约")
            )
            setItems(items.toList())
            notifyDataSetChanged()
            setOnItemClickListener {
                val item = getItem(it) as StickerStyleItem
                addSticker(item)
                viewModel.stickerStylesShowings.set(false)

            }
        }

        binding.vm = viewModel

        // Leaving edit mode clears the current selection first, so a sticker is not left selected
        // outside edit mode.
        editModeCallback = object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!viewModel.editStickerModel.get()) {
                    doodleTouchGesture.selectedItem = null
                }
                doodleView.setEditMode(viewModel.editStickerModel.get())
            }
        }
        viewModel.editStickerModel.addOnPropertyChangedCallback(editModeCallback)
        // Extra "two" carries the image as JSON. If it parses to null, no image is loaded and no
        // doodle view is ever created.
        JsonUtils.json2Obj(intent.getStringExtra("two"), MarketCtrlImage::class.java)?.let {
            supportActionBar?.title = it.name
            viewModel.setupIds(intent.getStringExtra("one"), it.id)
            // The stored stickers wait here until the doodle reports ready in displayStickers.
            it.metadata?.data?.let { infos ->
                if (infos.isNotEmpty())
                    this.stickerInfoList.addAll(infos)
            }
            loadBitmap(it.url)
        }
        viewModel.updateResultLive.observe(this) {
            if (it.isSucceed) {
                // The count and the deleted stickers are reset only after a successful update.
                // After a failed update, cancel still undoes the additions and deletions.
                addedStickerCnt = 0
                removedStickerList?.clear()
                QMUtil.successHint("设置成功").observe(this) {}
                Event.create(EventConst.PROJECT_MARKET_CTRL_IMG_UPDATED).post()
            } else {
                QMUtil.failHint(it.throwableMsg).observe(this) {}
            }
        }
    }

    fun onClick(v: View) {
        if (v.id == R.id.cancel_tv) {
            viewModel.editStickerModel.set(false)
            viewModel.stickerStylesShowings.set(false)
            // Undo by count removes only the stickers this screen added. The removed ones are then
            // re-added and dropped from the list in the same pass, leaving it empty.
            if (addedStickerCnt > 0) {
                doodle.undo(addedStickerCnt)
                addedStickerCnt = 0
            }
            removedStickerList?.apply {
                with(iterator()) {
                    while (hasNext()) {
                        doodle.addItem(next())
                        remove()
                    }
                }
            }
        } else if (v.id == R.id.confirm_tv) {
            viewModel.editStickerModel.set(false)
            viewModel.stickerStylesShowings.set(false)
            // The tracking state is not reset here. The updateResultLive observer resets it only
            // on success.
            viewModel.requestUpdatingCtrlImages(doodle.allItem, ratio)
        } else if (v.id == R.id.save_pic_tv) {
            // Request code 273 is matched again in onPermissionNext, which starts the save.
            PermissionChecker.create(273).with(android.Manifest.permission.READ_EXTERNAL_STORAGE, true)
                .rationale("保存图片需要授予存储权限，请允许")
                .check(this)
        } else if (v.id == R.id.edit_mode_tv) {
            viewModel.editStickerModel.set(true)
        } else if (v.id == R.id.add_sticker_btn) {
            viewModel.stickerStylesShowings.set(true)
        } else if (v.id == R.id.delete_sticker_btn) {
            // Only a currently selected sticker can be deleted, and a hint is shown otherwise.
            val sticker = doodleTouchGesture.selectedItem
            if (sticker == null) {
                ToastUtils.shortToast("请先选中一个标记")
                return
            }
            doodle.removeItem(sticker)
            doodleTouchGesture.selectedItem = null
            if (removedStickerList == null) {
                removedStickerList = mutableListOf()
            }
            // Stickers come from addSticker or recoverSticker, and both build DoodleBitmap, so the
            // cast holds for them.
            removedStickerList!!.add(sticker as DoodleBitmap)
        }


    }

    private fun addSticker(item: StickerStyleItem) {
        // The drawable is doubled in size without filtering, e.g. 100x60 becomes 200x120.
        var bitmap = BitmapFactory.decodeResource(resources, item.res)
        bitmap = Bitmap.createScaledBitmap(
            bitmap,
            bitmap.width * thresholdFactor,
            bitmap.height * thresholdFactor,
            false
        )
        val width = bitmap.width.toFloat()
        //初始移动时居中
        val centerX = doodleView.pivotX * thresholdFactor - bitmap.width / 2f
        // The doodle's vertical translation is removed before scaling, e.g. pivotY 800 and
        // centreTranY 200 give (800 - 200) * 2 = 1200.
        val centerY = (doodleView.pivotY - doodleView.centreTranY) * thresholdFactor
        val doodleBitmap = DoodleBitmap(
            doodle,
            bitmap,
            width,
            centerX,
            centerY,
            1f,
            0f,
            item.styleType
        )
        doodle.addItem(doodleBitmap)
        doodleTouchGesture.selectedItem = doodleBitmap
        // The new sticker is selected right away, so it can be moved or deleted without tapping it
        // first.
        addedStickerCnt++
    }

    private fun initDoodle(bitmap: Bitmap?) {
        // An empty or missing bitmap leaves doodleView, doodle and doodleTouchGesture
        // uninitialised.
        if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) return
        doodleView = DoodleView(
            this,
            bitmap,
            false,
            object : IDoodleListener {
                override fun onSaved(doodle: IDoodle, doodleBitmap: Bitmap, callback: Runnable) {
                    viewModel.saveToLocal(doodleBitmap, callback)
                }

                override fun onReady(doodle: IDoodle) {
                    displayStickers()
                }
            })
        doodleTouchGesture = object : DoodleOnTouchGestureListener(doodleView,
            object : DoodleOnTouchGestureListener.ISelectionListener {
                override fun onSelectedItem(doodle: IDoodle, selectableItem: IDoodleSelectableItem, selected: Boolean) {}

                override fun onCreateSelectableItem(doodle: IDoodle, x: Float, y: Float) {}
            }
        ) {}
        // Touches on the view go through the gesture listener above, which holds the selected
        // item.
        doodleView.setDefaultTouchDetector(object :
            DoodleTouchDetector(this, doodleTouchGesture) {})
        doodle = doodleView
        // The bitmap pen makes the doodle work with bitmap items, the kind the stickers are.
        doodle.setPen(DoodlePen.BITMAP)
        doodle.setIsDrawableOutside(true)    //这里设置双指滑动涂鸦超出边界部分
        doodleView.setDoodleMinScale(1f)
        // The doodle view fills the container from the layout.
        binding.container.addView(doodleView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    @SuppressLint("CheckResult")
    private fun loadBitmap(url: String) {
        showLoading()
        Glide.with(this)
            .setDefaultRequestOptions(RequestOptions().override(SIZE_ORIGINAL, SIZE_ORIGINAL))
            .asBitmap()
            .load(AddrUtil.join(url))
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    hideLoading()
                    // With a 1080 px screen, limit is 2160. A 4320x3000 image becomes 2160x1500
                    // with ratio 2, while a 2000 px wide image is used as is with ratio 1.
                    val w = Resources.getSystem().displayMetrics.widthPixels
                    val limit = thresholdFactor * w
                    if (resource.width > limit) {
                        val targetHeight =
                            resource.height.toFloat() * limit / resource.width.toFloat()
                        ratio = resource.width.toFloat() / limit
                        val bitmap =
                            Bitmap.createScaledBitmap(
                                resource,
                                limit,
                                targetHeight.toInt(),
                                true
                            )
                        initDoodle(bitmap)
                    } else {
                        ratio = 1f
                        initDoodle(resource)
                    }
                    imgRatio = resource.width.toFloat() / resource.height
                }

                // Without the image there is no doodle to put stickers on, so the screen closes
                // once the hint is gone.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Without the image there is no doodle to put stickers on, so the screen
                    // closes once the hint is gone.
                    hideLoading()
                    QMUtil.failHint("图片加载失败").observe(this@StickerActivity) { finish() }
                }
            })

    }

    /**
     * Runs from the doodle's onReady callback, so it sees the ratio set before initDoodle was
     * called.
     */
    private fun displayStickers() {
        for (sticker in stickerInfoList) {
            val stickerBean = recoverSticker(sticker)
            doodle.addItem(stickerBean)
        }
    }

    private fun recoverSticker(sticker: MarketCtrlImage.StickerInfo): IDoodleSelectableItem {
        var bitmap = BitmapFactory.decodeResource(resources, getDrawableResByType(sticker.type))
        // Scale and size are doubled to match the enlarged stickers from addSticker. The stored
        // centre is divided by ratio, then half the scaled size is subtracted to get the top left
        // corner.
        val scale = sticker.scale * thresholdFactor
        val width = bitmap.width * scale
        // Example: centerX 2000, ratio 2, bitmap 100 wide, scale 1 give 2000 / 2 - 100 * 2 / 2 =
        // 900.
        val centerX = sticker.centerX / ratio - bitmap.width * scale / 2f
        val centerY = sticker.centerY / ratio - bitmap.height * scale / 2f
        val scale1 = sticker.scale
        // The stored angle is in radians and the doodle takes degrees, e.g. π/2 becomes 90.
        val rotate = (sticker.angle * 180 / Math.PI).toFloat()
        val type = sticker.type
        return DoodleBitmap(
            doodle,
            bitmap,
            width,
            centerX,
            centerY,
            scale1,
            rotate,
            type
        )
    }

    /**
     * Maps a style type to its drawable. Any type outside 0 to 5 falls back to the type 0
     * drawable.
     */
    private fun getDrawableResByType(type: Int): Int {
        return when (type) {
            0 -> R.drawable.ic_market_ctrl_ys
            1 -> R.drawable.ic_market_ctrl_yz
            2 -> R.drawable.ic_market_ctrl_zc
            3 -> R.drawable.ic_market_ctrl_zt
            4 -> R.drawable.ic_market_ctrl_yy
            5 -> R.drawable.ic_market_ctrl_dzy
            else -> R.drawable.ic_market_ctrl_ys
        }
    }

    /**
     * Called once the storage permission requested in onClick is granted. The saved bitmap then
     * reaches viewModel.saveToLocal through onSaved.
     */
    override fun onPermissionNext(requestCode: Int) {
        if (requestCode == 273) {
            doodle.save()
        }
    }
    /**
     * Each call builds a new dialog and replaces the reference, so only the latest dialog can be
     * hidden.
     */
    private fun showLoading() {
        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(1)
            .setTipWord("加载中").create()
        loadingDialog?.show()
    }
    private fun hideLoading() {
        // Does nothing when no dialog was built or it is already closed.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        // Drops the references to deleted stickers that were never restored.
        removedStickerList?.clear()
        // The view model outlives a re-created activity, so its callback must not keep this one.
        viewModel.editStickerModel.removeOnPropertyChangedCallback(editModeCallback)
    }
}
