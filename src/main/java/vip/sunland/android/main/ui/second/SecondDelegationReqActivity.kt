/*
 * Screen for starting or editing a delegation: the user picks a delegation way from a popup menu,
 * a deadline from a date dialog and agreement images from the gallery, and these choices are
 * written into the view model's request bean before submission. onCreate must set viewModel.req
 * from the intent before the init methods run, because their listeners and the picture setup read
 * and write that bean. Picking images first goes through a storage permission check, and its
 * success callback, onPermissionNext, opens the gallery. The submit result comes back through
 * postResult; on success the screen posts a refresh event, sets RESULT_OK and closes.
 */
package vip.sunland.android.main.ui.second

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.widget.TextView

import androidx.activity.viewModels

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia

import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.cascademenu.PopMenu
import edu.ralriria.android.cascademenu.allItems
import edu.ralriria.android.common.activity.PicPreviewActivity
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.entity.SecondDelegationBean
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.util.AddrUtil
import edu.ralriria.android.utils.KeyboardUtil
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import java.util.Locale

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivitySecondDelegationReqBinding
import vip.sunland.android.main.item.AttachUploadItem
import vip.sunland.android.main.item.ImageAttachItem
import vip.sunland.android.main.ui.dialog.CustomDateDialog
import vip.sunland.android.main.util.ProjectUtils
import vip.sunland.android.main.widget.GlideEngine
import vip.sunland.android.main.widget.OnPicturePickResultAdapter

/**
 * @describe 发起委托
 */

class SecondDelegationReqActivity : BaseTitleActivity(), PermResult {

    private lateinit var binding: ActivitySecondDelegationReqBinding
    /**
     * Scoped to this activity, so every listener registered in onCreate shares the same request
     * bean and picture list.
     */
    private val viewModel: SecondDelegationReqViewModel by viewModels()

    companion object {


    }

    /**
     * Binds the picture grid to viewModel.pictures and rebuilds every item on each change. Tapping
     * the upload tile starts the permission check, and tapping an image opens the full-size
     * preview.
     */
    private fun initAgreementPics() {

        //设置adapter
        val picRvAdapter = BaseAdapter()
        binding.delegation2dPicRv.adapter = picRvAdapter
        //设置item的间距
        binding.delegation2dPicRv.addItemDecoration(
            GridDividerDecoration.Builder().setThickness(12.dp).build()
        )

        //设置item的点击事件
        picRvAdapter.setOnItemClickListener { position: Int ->
            //上传图片或预览大图
            val item = picRvAdapter.getItem(position)
            if (item is AttachUploadItem) {
                // onPermissionNext does not read request code 1, so it opens the gallery whatever
                // code arrives.
                PermissionChecker.create(1)
                    .with(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                    .rationale(getString(R.string.permission_rationale_picture))
                    .check(this)
            } else {
                val i: Intent = Intent(
                    this,
                    PicPreviewActivity::class.java
                ).apply {
                    putStringArrayListExtra(
                        "data",
                        arrayListOf(AddrUtil.join((item as ImageAttachItem).path))
                    )
                }
                startActivity(i)
            }
        }

        //设置adapter的数据
        viewModel.pictures.observe(this) {
            val items = mutableListOf<BaseItem>()
            for (item in it) {
                items.add(
                    ImageAttachItem(item, object : ImageAttachItem.DeleteListener {
                        override fun onDelete(item: ImageAttachItem) {
                            // Deleting only calls removePic with the item's path. The grid itself
                            // changes only through the pictures observer.
                            viewModel.removePic(item.path)
                        }
                    })
                )
            }

            // The upload tile is added only while there are fewer than five images. With five
            // images the grid shows just the images.
            if (items.size < 5) {
                items.add(
                    AttachUploadItem(false)
                )
            }

            picRvAdapter.setItems(items)
            picRvAdapter.notifyDataSetChanged()
        }

        // In edit mode the saved agreement URLs arrive as one comma-separated string, so "a,b"
        // becomes a two-entry list. This step runs after the observer above is registered.
        viewModel.req.agreementUrl?.let {
            val split = it.split(",")
            viewModel.displayPics(split.toList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("发起委托")

        binding = setDataBindingLayout(R.layout.activity_second_delegation_req)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        binding.delegateBtn.setOnClickListener {
            // The checks run in order (way, deadline, pictures) and stop at the first one that is
            // missing. Only one toast appears per tap.
            if (binding.delegationTv.text.isNullOrEmpty()){
                ToastUtils.shortToast("请选择委托方式")
                return@setOnClickListener
            }
            if (binding.deadlineTv.text.isNullOrEmpty()){
                ToastUtils.shortToast("请选择截止日期")
                return@setOnClickListener
            }
            if (viewModel.pictures.value.isNullOrEmpty()){
                ToastUtils.shortToast("请上传委托协议")
                return@setOnClickListener
            }

            // The loading overlay stays until postResult emits below.
            showLoading()
            viewModel.requestDelegation()
        }
        //1.如果有数据，为修改数据,要回显
        val data = intent.getParcelableExtra<SecondDelegationBean>("one")
        // Without the "one" extra an empty bean is used, so a new delegation starts blank.
        viewModel.req = data ?: SecondDelegationBean()

        //2.是否为修改
        viewModel.setModification(intent.getBooleanExtra("two", false))


        initWaySelections()
        initDeadlineSelection()
        initAgreementPics()


        viewModel.postResult.observe(this) {
            //提交完成
            hideLoading()

            // On success the event and RESULT_OK are sent only after the success hint's LiveData
            // emits, and then the screen finishes. On failure the screen stays open.
            if (it) {
                QMUtil.successHint("操作成功").observe(this) {
                    //发送修改事件
                    Event.create(EventConst.REFRESH_2ND_SOURCE).post()
                    setResult(RESULT_OK)
                    finish()
                }
            } else {
                QMUtil.failHint("操作失败").observe(this) {}
            }
        }

    }

    /**
     * 委托方式选择
     */
    private fun initWaySelections() {
        binding.delegationTv.setOnClickListener {
            initDelegationSelection(binding.delegationTv, {
                //为viewModel设置数值
                viewModel.req.delegateType = ProjectUtils.getDelegateWayByName(it)

            }, {

                for (way in ProjectUtils.getDelegateWays()) {
                    it.add(way)
                }
            })
        }

    }

    /**
     * Fills the popup menu through action, then gives every item, nested ones from allItems
     * included, a listener. That listener navigates back, copies the item's title into anchor and
     * passes the title to callback.
     */
    private fun initDelegationSelection(
        anchor: TextView, callback: ((String) -> Unit)? = null,
        action: (menu: Menu) -> Unit
    ) {
        // Hides the soft keyboard before the popup opens at the anchor.
        KeyboardUtil.closeSoftInput(anchor)
        val popupMenu =PopMenu(anchor.context, anchor, Gravity.END)
        action(popupMenu.menu)
        popupMenu.menu.allItems().forEach {
            it.setOnMenuItemClickListener { item ->
                popupMenu.navigateBack()
                anchor.text = item.title

                callback?.let { cb ->
                    cb(item.title.toString())
                }
                // Returning true marks the click as handled.
                true
            }
        }
        popupMenu.show()
    }

    /**
     * 初始化选择截止日期
     */
    private fun initDeadlineSelection() {
        binding.deadlineTv.setOnClickListener {
            CustomDateDialog.showPicker(this, true){_, year, month, dayOfMonth ->
                val date = String.format(Locale.ENGLISH, "%02d-%02d-%02d", year, month + 1, dayOfMonth)
                binding.deadlineTv.text = date
                // The deadline is stored as the last second of the chosen day.
                viewModel.req.agreementExpired = "${date} 23:59:59"
            }
        }
    }

    override fun onPermissionNext(requestCode: Int) {
        // The allowed count is limit - 4 - size, which is 5 minus the current pictures. With 2
        // pictures, up to 3 more can be chosen.
        val limit = 9
        var size = 0
        viewModel.pictures.value?.apply {
            size = this.size
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(limit - 4 - size)
            .forResult(object : OnPicturePickResultAdapter<LocalMedia>() {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The realPath of each picked item goes to displayPics. A null result is
                    // passed on as null.
                    viewModel.displayPics(result?.map { it.realPath })

                }
            })
    }
}
