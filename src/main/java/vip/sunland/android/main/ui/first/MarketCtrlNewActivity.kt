/*
 * Screen for submitting one titled picture for a project. The picture list lives in the view
 * model, and each change rebuilds the grid: one image item per picture, plus an add tile while
 * there is room. Tapping the add tile runs a storage permission check, and the activity is passed
 * in as the PermResult, so onPermissionNext then opens the gallery. The toolbar action checks the
 * title and the picture, shows loading and calls create. The result LiveData hides loading and, on
 * success, closes the screen with RESULT_OK.
 */
package vip.sunland.android.main.ui.first

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.activity.PicPreviewActivity
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.util.AddrUtil
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityMartketCtrlNewBinding
import vip.sunland.android.main.item.AttachUploadItem
import vip.sunland.android.main.item.ImageAttachItem
import vip.sunland.android.main.widget.GlideEngine
import vip.sunland.android.main.widget.OnPicturePickResultAdapter

class MarketCtrlNewActivity : BaseTitleActivity(), PermResult {

    /**
     * This single limit drives both the add tile and the gallery's selection count. With 0
     * pictures the tile shows and up to 1 can be picked; with 1 picture the tile disappears.
     */
    private val maxPicCount = 1

    private val binding by lazy {
        setDataBindingLayout<ActivityMartketCtrlNewBinding>(R.layout.activity_martket_ctrl_new)
    }

    private val picAdapter = BaseAdapter()
    internal val viewModel by viewModels<MarketCtrlViewModel>()

    private fun initObservers() {
        // Every emission replaces the whole item list, so a full notifyDataSetChanged is used
        // rather than item-level updates.
        viewModel.pictures.observe(this) {
            picAdapter.setItems(mutableListOf<BaseItem>().apply {
                it.forEach {
                    // Removing by path makes the view model emit again, and that rebuild brings
                    // back the add tile.
                    add(ImageAttachItem(it) { item ->
                        viewModel.removePic(item.path)
                    })
                }
                if (it.size < maxPicCount) {
                    add(AttachUploadItem(false))
                }
            })
            picAdapter.notifyDataSetChanged()
        }

        // This pairs with showLoading in onOptionsItemSelected, so every result, failure included,
        // clears the loading state.
        viewModel.optResult.observe(this) {
            hideLoading()
            if (it.isSucceed) {
                // The screen finishes only after the hint's LiveData emits, so the hint is seen
                // first. On failure the screen stays open so the user can submit again.
                QMUtil.successHint("提交成功").observe(this) {
                    setResult(RESULT_OK)
                    finish()
                }
            } else {
                QMUtil.failHint("提交失败").observe(this) {

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "上传销控图"

        binding.picRv.adapter = picAdapter
        binding.picRv.addItemDecoration(
            GridDividerDecoration.Builder()
                .setThickness(8.dp)
                .build()
        )

        picAdapter.setOnItemClickListener {
            val item = picAdapter.getItem(it)
            // Clicks are routed by item type: the add tile starts picking, while an existing
            // picture opens a preview.
            when (item) {
                is AttachUploadItem -> {
                    PermissionChecker.create(306)
                        .with(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                        .rationale(getString(R.string.permission_rationale_picture))
                        .check(this)
                }

                is ImageAttachItem -> {
                    startActivity(Intent(this, PicPreviewActivity::class.java).apply {
                        // The preview gets a single-element list under "data", built from the
                        // item's path through AddrUtil.join.
                        putStringArrayListExtra("data", arrayListOf(AddrUtil.join(item.path)))
                    })
                }
            }
        }

        initObservers()
        // The project id comes from the "one" extra and may be null. It is stored unchecked and
        // later sent as the projectId request parameter.
        viewModel.setupProjectId(intent.getStringExtra("one"))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is added to the toolbar's own menu, not the menu parameter, and is always shown
        // as an action.
        getToolbar<Toolbar>().menu.add(1, 0, 0, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The checks run in order, title first and then pictures. Each rejection shows a toast and
     * still returns true, so the click is consumed without submitting.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val name = binding.titleEt.text
        if (name.isNullOrEmpty()) {
            ToastUtils.shortToast("请输入标题")
            return true
        }
        val urls = viewModel.pictures.value
        if (urls.isNullOrEmpty()) {
            ToastUtils.shortToast("请选取图片")
            return true
        }
        showLoading()
        viewModel.create(name.toString())
        return true
    }

    override fun onPermissionNext(code: Int) {
        // This counts the free slots. A null list counts as 0 pictures, so maxCount is 1; with 1
        // picture it becomes 0.
        val maxCount = maxPicCount - (viewModel.pictures.value?.size ?: 0)
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxCount)
            .forResult(object : OnPicturePickResultAdapter<LocalMedia>() {

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first picked path is passed on, even if more are returned. A null
                    // or empty result leaves the pictures unchanged.
                    result?.map { it.realPath }?.takeIf { it.isNotEmpty() }?.get(0)
                        ?.let { viewModel.displayPics(listOf(it)) }
                }
            })
    }

}
