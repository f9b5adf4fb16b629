/*
 * Shows a dialog where the user picks one gallery image and enters text, then submits both for a
 * project. Tapping the image starts a storage permission check, and onPermissionNext opens the
 * picker. It passes the first picked path to RecommendedUploadVm.uploadImage, which fills
 * urlLiveData. The OK button reads urlLiveData and content from the same view model and starts
 * uploadTask. The uploadResult observer then hides the loading state and shows a hint, and on
 * success it posts an event and dismisses.
 */
package vip.sunland.android.main.ui.fragment

import android.Manifest
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import edu.ralriria.android.base.DialogFragment2
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ToastUtils
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.DialogRecommendedUploadBinding
import vip.sunland.android.main.widget.GlideEngine
import vip.sunland.android.main.widget.OnPicturePickResultAdapter

class RecommendedUploadDialog() : DialogFragment2(), PermResult {

    /**
     * Stores the id in the arguments bundle under "one" rather than in a field, because the
     * framework rebuilds fragments through the no-argument constructor and restores only the
     * arguments.
     */
    constructor(projectId: String?) : this() {
        arguments = Bundle().apply { putString("one", projectId) }
    }

    /**
     * Read lazily, so the value is taken from the arguments on first use, after they are attached;
     * a missing key gives null.
     */
    private val projectId by lazy { arguments?.getString("one") }

    /**
     * Scoped to this fragment, so the click handlers, the picker callback and the observer all
     * share one instance.
     */
    private val viewModel by viewModels<RecommendedUploadVm>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogRecommendedUploadBinding>(
                inflater, R.layout.dialog_recommended_upload, container, false
        )
        binding.lifecycleOwner = this
        binding.imageView.setOnClickListener {
            PermissionChecker.create(1)
                    .with(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                    .rationale(getString(R.string.permission_rationale_picture))
                    .check(this)

        }
        binding.cancelTv.setOnClickListener { dismiss() }
        binding.okTv.setOnClickListener {
            // urlLiveData is null until an image upload succeeds, and it is reset to null when an
            // upload fails, so this check blocks submitting without a usable URL.
            val urlSrc = viewModel.urlLiveData.data
            if (urlSrc.isNullOrEmpty()) {
                ToastUtils.shortToast("请上传图片")
                return@setOnClickListener
            }
            val content = viewModel.content
            // content is null until onContentInput runs, and it is empty if only whitespace was
            // typed.
            if (content.isNullOrEmpty()) {
                ToastUtils.shortToast("请输入")
                return@setOnClickListener
            }
            showLoading()
            viewModel.uploadTask()
        }
        // showLoading from the OK button is paired with hideLoading here, whichever way the result
        // turns out.
        viewModel.uploadResult.observe(this) {
            hideLoading()
            if (it.isSucceed) {
                QMUtil.successHint("上传成功").observe(this) { }
                Event.create(EventConst.PROJECT_RECOMMENDED_IMG_UPDATED).post()
                dismiss()
            } else {
                QMUtil.failHint("上传失败").observe(this) { }
            }
        }
        binding.vm = viewModel
        // Handed to the view model here because uploadTask sends it in the request map.
        viewModel.projectId = projectId
        return binding.root
    }

    override fun onResume() {
        // Sizes the window from the whole screen's metrics before super.onResume: a 1080×1920
        // screen gives an 864×1152 dialog. The !! calls throw if there is no dialog or window.
        val dm = Resources.getSystem().displayMetrics
        val dl = this.dialog
        val params = dl!!.window!!.attributes
        params.width = (dm.widthPixels * 0.8).toInt()
        params.height = (dm.heightPixels * 0.6).toInt()
        dialog!!.window!!.attributes = params
        super.onResume()
    }

    override fun onPermissionNext(code: Int) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(1)
                .forResult(object : OnPicturePickResultAdapter<LocalMedia>() {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Only the first picked path is uploaded; a null or empty result leaves
                        // the current image unchanged.
                        val paths = result?.map(LocalMedia::getRealPath)
                        if (!paths.isNullOrEmpty()) {
                            viewModel.uploadImage(paths[0])
                        }
                    }

                })
    }

}
