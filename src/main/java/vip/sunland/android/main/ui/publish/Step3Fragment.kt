/*
 * Third publish step: four photo grids and one video slot feed a single publish request, and its
 * result decides how the screen exits. Each grid and the video button share one numeric code,
 * which serves first as the storage-permission request code, then in onPermissionNext to open the
 * matching picker, and finally as the attachment key in ready2Publish. The video URL lives only in
 * videoCoverLayout.tag, which toggleVideoDisplay writes and the player click and ready2Publish
 * read. onLazyLoad pre-fills grids and video from hostViewModel.postData; the forward button
 * triggers ready2Publish, and publishResult closes the activity on success.
 */
package vip.sunland.android.main.ui.publish

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.viewModels
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.entity.SecondDelegationBean
import edu.ralriria.android.ktx.toGone
import edu.ralriria.android.ktx.toInVisible
import edu.ralriria.android.ktx.toVisible
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ToastUtils
import java.io.File
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.FragmentPublishStep3Binding
import vip.sunland.android.main.ui.VideoPlayerFragment
import vip.sunland.android.main.ui.second.SecondDelegationReqActivity
import vip.sunland.android.main.util.AppBindingAdapters
import vip.sunland.android.main.widget.GlideEngine
import vip.sunland.android.main.widget.OnPicturePickResultAdapter
import vip.sunland.android.main.widget.PhotoGridLayout

/**
 * Implements PermResult so granted permissions come back through onPermissionNext with the code
 * that was requested.
 */
class Step3Fragment : StepBaseFragment<FragmentPublishStep3Binding>(), PermResult {

    override fun getLayoutRes(): Int = R.layout.fragment_publish_step3

    /**
     * Scoped to this fragment, unlike hostViewModel, which carries the post data shared across
     * steps.
     */
    private val viewModel: Step3ViewModel by viewModels()

    override fun initView() {

        initImageUI()

        initListeners()

        viewModel.publishResult.observe(viewLifecycleOwner) { rs ->

            hideLoading()

            val pId = rs.data()

            // Success needs both a succeeded result and a non-empty id, so a success with a null
            // or empty id shows the failure hint.
            if (rs.isSucceed() && !pId.isNullOrEmpty()) {

                val text = if (hostViewModel.isModification) "修改" else "发布"

                QMUtil.successHint("${text}成功").observe(this) {}

                // Posted on every success, for both new posts and modifications.
                Event.create(EventConst.REFRESH_2ND_SOURCE).post()

                // 非修改则跳转
                if (!hostViewModel.isModification) {

                    // Only a new post hands its returned id to the delegation request screen,
                    // under the extra key "one".
                    SecondDelegationBean().apply {
                        projectId = pId
                    }.let {
                        Intent(activity, SecondDelegationReqActivity::class.java).apply {
                            putExtra("one", it)
                        }
                    }.also {
                        startActivity(it)
                    }
                }

                // Runs after the optional startActivity, so the new screen replaces this one.
                requireActivity().finish()

            } else {

                val text = if (hostViewModel.isModification) "修改" else "发布"

                QMUtil.failHint("${text}失败").observe(this) {}
            }
        }

        binding.hostVm = hostViewModel
    }

    private fun initImageUI() {

        binding.housePhotoGridLayout.initForRvAndObserveImage(273)

        binding.envPhotoGridLayout.initForRvAndObserveImage(274)

        binding.authPhotoGridLayout.initForRvAndObserveImage(275)

        binding.htPhotoGridLayout.initForRvAndObserveImage(276)
    }

    /**
     * The grid calls this hook when it needs permission; the code passed in comes back in
     * onPermissionNext and selects this grid.
     */
    private fun PhotoGridLayout.initForRvAndObserveImage(permission: Int) {
        onPermissionReqListener = {

            PermissionChecker.create(permission)
                .with("android.permission.READ_EXTERNAL_STORAGE", true)
                .rationale(this@Step3Fragment.getString(R.string.permission_rationale_picture))
                .check(this@Step3Fragment)
        }
    }

    private fun initListeners() {

        binding.addVideoTv.setOnClickListener {

            PermissionChecker.create(512)
                .with("android.permission.READ_EXTERNAL_STORAGE", true)
                .rationale(getString(R.string.permission_rationale_picture))
                .check(this)
        }

        binding.videoCoverLayout.setOnClickListener {

            // The cover layout is visible, and so clickable, only while its tag holds a URL.
            childFragmentManager.beginTransaction().also { ft ->

                VideoPlayerFragment.play(binding.videoCoverLayout.tag as String).also { ft.add(it, "player") }
            }.also {

                // Commits even after state is saved, so the player may be dropped if the fragment
                // is restored.
                it.commitAllowingStateLoss()
            }
        }

        binding.removeIv.setOnClickListener {

            // Clears the tag, so ready2Publish then sends an empty video list.
            toggleVideoDisplay(false)
        }
    }

    override fun initStepController(stepController: StepController) {

        stepController.apply {
            forwardText = "发布"

            notifyPropertyChanged()

            setOnStepControlListener(viewLifecycleOwner, object : StepController.OnStepControlListener {
                override fun onForwardIntercepted(): Boolean {

                    // Publishing runs here; the listener reports true for the intercepted forward
                    // action.
                    ready2Publish()

                    return true
                }
            })
        }

        hostViewModel.isEditPhotoOnly.observe(viewLifecycleOwner) {

            // Photo-only editing hides the back button; nothing here shows it again.
            if (it == true) {
                stepController.backwardVisible = false
                stepController.notifyPropertyChanged()
            }
        }
    }

    override fun onLazyLoad() {

        with(hostViewModel.postData) {

            image?.also {

                // The emptiness check matters because "".split(",") yields [""], which would load
                // one blank image.
                if (it.isNotEmpty()) {
                    binding.housePhotoGridLayout.loadData(it.split(",").toList())
                }
            }

            imageEnv?.also {

                if (it.isNotEmpty()) {
                    binding.envPhotoGridLayout.loadData(it.split(",").toList())
                }
            }

            agreementUrl?.also {

                if (it.isNotEmpty()) {
                    binding.authPhotoGridLayout.loadData(it.split(",").toList())
                }
            }

            media?.also { l ->
                if (l.isNotEmpty()) {

                    // Only the first "Video" item is shown; "HouseType" items go to the floor-plan
                    // grid, and other media types are not loaded.
                    l.firstOrNull { it.mediaType == "Video" }?.also {

                        toggleVideoDisplay(true, it.url)
                    }

                    binding.htPhotoGridLayout.loadData(l.filter { it.mediaType == "HouseType" }.map { it.url })
                }
            }
        }
    }

    override fun onPermissionNext(codeAkaWhich: Int) {

        // Codes not listed here are ignored.
        when (codeAkaWhich) {

            273 -> binding.housePhotoGridLayout.gotoPickPhotos()

            512 -> gotoPickVideos()

            274 -> binding.envPhotoGridLayout.gotoPickPhotos()

            275 -> binding.authPhotoGridLayout.gotoPickPhotos()

            276 -> binding.htPhotoGridLayout.gotoPickPhotos()
        }
    }

    private fun gotoPickVideos() {

        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine()) // 使用图片加载引擎
            .setMaxSelectNum(1) // 设置最大可选视频数
            .forResult(object : OnPicturePickResultAdapter<LocalMedia>() {
                override fun onResult(result: ArrayList<LocalMedia>?) {

                    result?.also { l ->

                        l.map { it.realPath }.also {

                            // The limit is 1024 * 1024 * 500 = 524,288,000 bytes; a larger file
                            // keeps the previous video state.
                            if (File(it[0]).length() > 1024 * 1024 * 500) {
                                ToastUtils.shortToast("视频文件过大，请重新选择")
                                return
                            }

                            // Stores the picked local path, whereas onLazyLoad stores a remote
                            // URL; ready2Publish treats both alike.
                            toggleVideoDisplay(true, it[0])
                        }
                    }
                }
            })
    }

    /**
     * The tag is the only place the video URL is kept, so each show or hide must also set or clear
     * it.
     */
    private fun toggleVideoDisplay(visible: Boolean, coverUrl: String? = null) {

        if (visible) {

            binding.addVideoTv.toGone()

            binding.videoCoverLayout.toVisible()

            binding.videoCoverLayout.tag = coverUrl

            AppBindingAdapters.bindImageUrl(binding.videoCoverIv, coverUrl, 0)

        } else {

            binding.addVideoTv.toVisible()

            // Invisible rather than gone, so the cover keeps its layout space.
            binding.videoCoverLayout.toInVisible()

            binding.videoCoverLayout.tag = null
        }
    }

    private fun ready2Publish() {

        showLoading()

        // 生成 Attachable list
        SparseArray<List<Step3ViewModel.Attachable>>().also {

            val list = mutableListOf<Step3ViewModel.Attachable>().let { l ->

                binding.housePhotoGridLayout.dataList.forEachIndexed { index, url ->

                    Step3ViewModel.Attachable(273, null, url, index).also {
                        l.add(it)
                    }
                }

                l
            }

            // This list is copied with toList; the other grid lists are passed as built.
            it.put(273, list.toList())

        }.also { q ->

            q.put(512, binding.videoCoverLayout.tag.let { tag ->

                if (tag is String) {

                    // The video entry list has 0 or 1 items; only this entry and the floor-plan
                    // entries carry a type string, matching the filters in onLazyLoad.
                    listOf(Step3ViewModel.Attachable(512, "Video", tag, 0))
                } else {
                    listOf()
                }
            })

        }.also { r ->

            val list = mutableListOf<Step3ViewModel.Attachable>().let { l ->

                binding.envPhotoGridLayout.dataList.forEachIndexed { index, url ->

                    Step3ViewModel.Attachable(274, null, url, index).also {
                        l.add(it)
                    }
                }

                l
            }

            r.put(274, list)

        }.also { s ->

            val list = mutableListOf<Step3ViewModel.Attachable>().let { l ->

                binding.authPhotoGridLayout.dataList.forEachIndexed { index, url ->

                    Step3ViewModel.Attachable(275, null, url, index).also {
                        l.add(it)
                    }
                }

                l
            }

            s.put(275, list)

        }.also { t ->

            val list = mutableListOf<Step3ViewModel.Attachable>().let { l ->

                binding.htPhotoGridLayout.dataList.forEachIndexed { index, url ->

                    Step3ViewModel.Attachable(276, "HouseType", url, index).also {
                        l.add(it)
                    }
                }

                l
            }

            t.put(276, list)

        }.also {

            // A null isEditPhotoOnly counts as false.
            viewModel.publish(hostViewModel.postData, (hostViewModel.isEditPhotoOnly.value == true), it)
        }
    }
}
