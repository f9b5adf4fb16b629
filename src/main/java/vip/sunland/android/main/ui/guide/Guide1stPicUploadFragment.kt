/*
 * Bottom sheet where the user picks up to five images for the ids passed in its arguments and
 * submits them. Picked paths go to GuidePicUploadViewModel, and its pictures LiveData drives the
 * grid: each change rebuilds every row, and an add tile leads through a storage permission check
 * to the gallery picker. Submit checks ids and pictures, shows a reused loading dialog and calls
 * submitGuide. requestingResult then hides the dialog and either closes the host activity with
 * RESULT_OK or shows the error.
 */
package vip.sunland.android.main.ui.guide

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import edu.ralriria.android.common.activity.PicPreviewActivity
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.qmui.QMUITipDialog
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.FragmentGuidePicUploadingBinding
import vip.sunland.android.main.item.AttachUploadItem
import vip.sunland.android.main.item.ImageAttachItem
import vip.sunland.android.main.widget.GlideEngine
import vip.sunland.android.main.widget.OnPicturePickResultAdapter

class Guide1stPicUploadFragment : BottomSheetDialogFragment(), PermResult {

    private lateinit var binding: FragmentGuidePicUploadingBinding
    private val viewModel by viewModels<GuidePicUploadViewModel>()
    private lateinit var adapter: BaseAdapter
    private var loadingDialog: QMUITipDialog? = null

    private fun initObservers() {
        // Rebuilds the whole list on every change. Each delete listener removes its picture by
        // path, which updates pictures and runs this observer again.
        viewModel.pictures.observe(viewLifecycleOwner, Observer {
            val items = mutableListOf<BaseItem>().apply {
                for (path in it) {
                    add(ImageAttachItem(path, object : ImageAttachItem.DeleteListener {
                        override fun onDelete(item: ImageAttachItem) = viewModel.removePic(item.path)
                    }))
                }
                // size counts only picture rows at this point, so the add tile appears while there
                // are fewer than five pictures and is left out at five.
                if (size < 5) add(AttachUploadItem(false))
            }
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        })

        viewModel.requestingResult.observe(viewLifecycleOwner) {
            hideLoading()
            // Counts as success only when the call succeeded and the returned Boolean is true;
            // anything else shows the failure hint.
            if (it.isSucceed && it.data()) {
                ToastUtils.shortToast("提交成功，等待审核")
                activity?.run {
                    // Reports back to the launching activity with extra "one" set to 0, then
                    // finishes that activity.
                    setResult(Activity.RESULT_OK, Intent().putExtra("one", 0))
                    finish()
                }
            } else {
                QMUtil.failHint(it.throwableMsg).observe(this) {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_guide_pic_uploading, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Runs after the observers are set up. The ids from argument "one" are appended to
        // viewModel.ids, and submit refuses to go on while ids is empty.
        arguments?.getStringArrayList("one")?.let(viewModel.ids::addAll)
    }

    private fun initViews() {
        adapter = BaseAdapter()
        binding.picRv.run {
            adapter = this@Guide1stPicUploadFragment.adapter
            addItemDecoration(GridDividerDecoration.Builder()
                    .setThickness(8.dp).build())
        }
        adapter.apply {
            setOnItemClickListener { position ->
                val item = getItem(position) as BaseItem
                if (item is AttachUploadItem) {
                    // The checker reports to this fragment, which implements PermResult, so the
                    // gallery opens from onPermissionNext.
                    PermissionChecker.create(306)
                            .with(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                            .rationale(getString(R.string.permission_rationale_picture))
                            .check(this@Guide1stPicUploadFragment)
                } else {
                    Intent(requireActivity(), PicPreviewActivity::class.java)
                            .putStringArrayListExtra("data", arrayListOf((item as ImageAttachItem).path))
                            .also { startActivity(it) }
                }
            }
        }

        binding.submitTv.setOnClickListener {
            // Ids are checked before pictures, so when both are missing only the customer-info
            // hint shows.
            if (viewModel.ids.isEmpty()) {
                QMUtil.failHint("客户信息缺失").observe(this) {}
                return@setOnClickListener
            }
            if (viewModel.pictures.value.isNullOrEmpty()) {
                QMUtil.failHint("请上传图片").observe(this) {}
                return@setOnClickListener
            }
            showLoading()
            viewModel.submitGuide()
        }
    }

    private fun showLoading() {
        // The dialog is created on first use and kept for later submits.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(requireContext())
                    .setIconType(1)
                    .setTipWord("正在提交...").create()
        }
        // Skips show while the dialog is already visible, so a second submit does not show it
        // again.
        loadingDialog!!.takeIf {
            !it.isShowing
        }?.show()
    }

    private fun hideLoading() {
        loadingDialog?.takeIf(QMUITipDialog::isShowing)?.dismiss()
    }

    override fun onPermissionNext(code: Int) {
        // Limits the picker to the remaining slots: with 3 pictures already shown, max is 5 - 3 =
        // 2.
        val max = 5 - (viewModel.pictures.value?.size ?: 0)
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(max)
                .forResult(object : OnPicturePickResultAdapter<LocalMedia>() {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // result may be null, and then displayPics receives null.
                        val list = result?.map { it.realPath }
                        viewModel.displayPics(list)
                    }
                })
    }

    companion object
}
