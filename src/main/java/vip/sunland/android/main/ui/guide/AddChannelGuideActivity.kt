/*
 * Collects a guided-viewing record: a channel company, a project, customer name and phone, a
 * viewing date and up to six pictures, then submits them through AddChannelVm. The channel and
 * project come back from two search screens through activity-result launchers. Both values are
 * stored on the view model and shown in the bound text views. Pictures live in PictureViewModel,
 * and each change to them rebuilds the grid adapter. readyToReq validates the fields in a fixed
 * order before calling submit, and the submit callback shows a hint and, on success, finishes with
 * RESULT_OK.
 */
package vip.sunland.android.main.ui.guide

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.activity.PicPreviewActivity
import edu.ralriria.android.entity.SimpleProject
import edu.ralriria.android.ktx.getDp
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.StringUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.ActivityAddChannelBinding
import vip.sunland.android.main.item.AttachUploadItem
import vip.sunland.android.main.item.ImageAttachItem
import vip.sunland.android.main.ui.SearchActivity
import vip.sunland.android.main.ui.contract.ContractProjectSearchActivity
import vip.sunland.android.main.ui.dialog.CustomDateDialog
import vip.sunland.android.main.viewmodel.PictureViewModel
import vip.sunland.android.main.widget.GlideEngine
import vip.sunland.android.main.widget.OnPicturePickResultAdapter

/**
 * Implements PermResult so that PermissionChecker can call onPermissionNext once read-storage
 * access is granted; that callback opens the gallery.
 */
class AddChannelGuideActivity : BaseTitleActivity(), PermResult {

    private lateinit var adapter: BaseAdapter
    private val viewModel by lazy { bindViewModel(AddChannelVm::class.java) }
    internal val picViewModel by lazy {
        ViewModelProvider(this).get(PictureViewModel::class.java)
    }
    private val binding by lazy {
        setDataBindingLayout(R.layout.activity_add_channel) as ActivityAddChannelBinding
    }
    /**
     * Ignores cancelled or empty results. The channel id arrives as a Long under "one" and is
     * stored as a string, so a missing extra becomes "-1" rather than null.
     */
    private val channelSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK || it.data == null) return@registerForActivityResult
            viewModel.channelId = it.data!!.getLongExtra("one", -1).toString()
            binding.qdgs.text = it.data!!.getStringExtra("two")
        }
    /**
     * Only a non-null SimpleProject under "one" updates the project, so an empty result leaves the
     * earlier choice in place.
     */
    private val projectSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK || it.data == null) return@registerForActivityResult
            val project = it.data!!.getParcelableExtra<SimpleProject>("one")
            if (project != null) {
                binding.dkxm.text = project.name
                viewModel.projectId = project.id
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the shared search screen in channel mode, with the extra flag "three" set to true.
        binding.qdgs.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("one", SearchType.CHANNEL)
            intent.putExtra("three", true)
            channelSearchLauncher.launch(intent)
        }
        binding.dkxm.setOnClickListener {
            projectSearchLauncher.launch(Intent(this, ContractProjectSearchActivity::class.java))
        }
        binding.dksj.setOnClickListener {
            // One is added to the month before display, so a month value of 0 shows as "2024-1-5"
            // style text rather than "-0-".
            CustomDateDialog.showPicker(this) { _, year, month, dayOfMonth ->
                binding.dksj.text = "$year-${month + 1}-$dayOfMonth"
            }
        }
        binding.submit.setOnClickListener {
            readyToReq()
        }
        adapter = BaseAdapter()
        binding.picContractRv.adapter = adapter
        binding.picContractRv.addItemDecoration(
            GridDividerDecoration.Builder()
                .setThickness(8.getDp())
                .build()
        )
        // A tap on the upload tile starts a permission check with request code 33, which leads to
        // onPermissionNext. Any other tile is assumed to be an ImageAttachItem and is opened alone
        // in the preview screen.
        val itemClickListener = BaseAdapter.OnItemClickListener {
            val item = adapter.getItem(it) as BaseItem
            if (item is AttachUploadItem) {
                PermissionChecker.create(33)
                    .with(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                    .rationale(getString(R.string.permission_rationale_picture))
                    .check(this)
            } else {
                val intent = Intent(this, PicPreviewActivity::class.java)
                intent.putStringArrayListExtra(
                    "data", arrayListOf((item as ImageAttachItem).path)
                )
                startActivity(intent)
            }
        }
        adapter.setOnItemClickListener(itemClickListener)

        // A second path for setting the project: the view model can push an (id, name) pair, which
        // overwrites the text and the id.
        viewModel.filterCallback.observe(this) {
            binding.dkxm.text = it.second
            viewModel.projectId = it.first
        }
        // Hides the loading shown by readyToReq. On success the activity sets RESULT_OK and
        // finishes only after the hint completes; on failure it shows the error message and stays
        // open.
        viewModel.callback.observe(this) {
            hideLoading()
            if (it.isSucceed)
                QMUtil.successHint("提交成功").observe(this) { setResult(Activity.RESULT_OK);finish() }
            else
                QMUtil.failHint(it.throwableMsg).observe(this) {}
        }
        // The grid is rebuilt from scratch on each change. The upload tile is appended only below
        // six images, so 4 pictures give 5 tiles and 6 pictures give 6 tiles with no upload tile.
        picViewModel.pictures.observe(this) {
            val items = ArrayList<BaseItem>()
            it.forEach { t ->
                items.add(ImageAttachItem(t) { item ->
                    picViewModel.removePic(item.path)
                })
            }
            if (items.size < 6) items.add(AttachUploadItem(false))
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Checks run in this order and stop at the first failure, which shows a hint. The channel and
     * project must be chosen, the name and phone must be non-empty, the phone must pass isMobile,
     * and a date and at least one picture must be present.
     */
    private fun readyToReq() {
        if (viewModel.channelId == null)
            return QMUtil.infoHint("请选择渠道公司").observe(this) {}
        if (viewModel.projectId == null)
            return QMUtil.infoHint("请选择带看项目").observe(this) {}
        val name = binding.customerNameEt.text.toString()
        if (name.isEmpty()) return QMUtil.infoHint("请输入客户姓名").observe(this) {}
        val phone = binding.customerPhoneEt.text.toString()
        if (phone.isEmpty()) return QMUtil.infoHint("请输入客户手机").observe(this) {}
        if (!StringUtils.isMobile(phone))
            return QMUtil.infoHint("手机号格式有误").observe(this) {}
        val date = binding.dksj.text.toString()
        if (date.isEmpty())
            return QMUtil.infoHint("请选择带看时间").observe(this) {}
        if (picViewModel.pictures.value.isNullOrEmpty())
            return QMUtil.infoHint("请上传带看单").observe(this) {}
        showLoading()
        viewModel.submit(picViewModel, name, phone, date)
    }

    /**
     * Limits the gallery to the remaining slots out of six. For example, 4 existing pictures give
     * max = 2; with no picture list yet, max stays 6.
     */
    override fun onPermissionNext(code: Int) {
        var max = 6
        picViewModel.pictures.value?.let { max -= it.size }
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(max)
            .forResult(object : OnPicturePickResultAdapter<LocalMedia>() {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Passes each picked item's realPath to the view model; a null result is
                    // forwarded as null.
                    picViewModel.displayPics(result?.map { it.realPath })
                }
            })

    }

    companion object
}
