/*
 * Shows one poster full screen and lets the user save, share or delete it. Opened with extra
 * "three" equal to 1 (or missing), it is in template mode: it loads the user and a QR code and
 * offers options1. Otherwise it is in my-poster mode and offers options2. Each choice sets
 * shareToWx and the save-to-gallery flag before the base class generates or saves the poster. The
 * uploadResult observer then reads shareToWx to either open the share sheet or show a saved hint.
 * A confirmed delete finishes with RESULT_OK so the caller reloads its list.
 */
package vip.sunland.android.main.ui.poster

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.common.dialog.ListDialog
import edu.ralriria.android.ktx.toInVisible
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.FileUtils
import edu.ralriria.android.utils.ToastUtils

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityPosterPreviewBinding

class PosterPreviewActivity : PosterBaseActivity<ActivityPosterPreviewBinding>(),
    GeneralDialog.DialogEvent {

    /**
     * Menu for template mode; initObservers matches these exact labels, so any wording change here
     * must be mirrored there.
     */
    private val options1 by lazy {
        listOf("保存到“我的海报”", "分享到微信", "保存至相册", "取消")
    }

    private val options2 by lazy {
        listOf("分享到微信", "保存至相册", "删除", "取消")
    }

    /**
     * Taken from extra "two" and returned by both getBusinessId and getTemplateId; it is also the
     * id sent to deletePoster.
     */
    private var templateId: String? = null

    /**
     * Set before every generation so the uploadResult observer knows whether to open the share
     * sheet or just confirm the save.
     */
    private var shareToWx: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_poster_preview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        initObservers()

        binding.imageUrl = intent.getStringExtra("one")
        templateId = intent.getStringExtra("two")
        // A missing extra falls back to 1, so an activity started without "three" behaves as
        // template preview.
        val type = intent.getIntExtra("three", 1)
        val dm = type == 1

        if (dm) { // 是否是查看模板
            UserManager.get()?.user?.apply {
                binding.user = this
            }
            showLoading("海报生成中...")
            viewModel.fetchPosterQrCode()
        } else {
            binding.myPoster = true
        }

        // The request code given to show (1 or 2) comes back as it.code in the ListDialog observer
        // and picks which label set is matched.
        binding.shareBtn.setOnClickListener {
            if (dm) {
                ListDialog.create(options1).show(this, 1)
            } else {
                ListDialog.create(options2).show(this, 2)
            }
        }
    }

    private fun initObservers() {
        ListDialog.observe(this) {
            // Labels not listed, such as the cancel entry, match no branch and do nothing.
            when (it.code) {
                1 -> {
                    when (it.value) {
                        "保存到“我的海报”" -> {
                            setSave2GalleryOnly(false)
                            shareToWx = false
                            makePoster()
                        }
                        "分享到微信" -> {
                            setSave2GalleryOnly(false)
                            shareToWx = true
                            makePoster()
                        }
                        "保存至相册" -> {
                            setSave2GalleryOnly(true)
                            shareToWx = false
                            makePoster()
                        }
                    }
                }
                2 -> {
                    when (it.value) {
                        "分享到微信" -> {
                            setSave2GalleryOnly(false)
                            shareToWx = true
                            // Here the already-made poster is only written to a local temp file,
                            // instead of calling makePoster as the other share branch does.
                            savePoster2LocalTemp()
                        }
                        "保存至相册" -> {
                            setSave2GalleryOnly(true)
                            shareToWx = false
                            makePoster()
                        }
                        "删除" -> {
                            // Dialog code 3 is passed, but onPositive ignores the code, so any
                            // positive click on a GeneralDialog from this activity deletes.
                            GeneralDialog.build(3).title("提示").message("确定删除该海报吗？")
                                .positiveButton("删除").negativeButton("取消").show(this)
                        }
                    }
                }
            }
        }

        // Clears earlier observers this activity put on uploadResult, so only the handler below
        // reacts and each result is handled once.
        viewModel.uploadResult.removeObservers(this)
        viewModel.uploadResult.observe(this) {
            hideLoading()
            // data() is a pair: first is the success flag and second is the local file path of the
            // generated image.
            if (it.isSucceed() && it.data()?.first == true) {
                if (!binding.myPoster) {
                    // In template mode, once the poster is produced, the share button is hidden so
                    // the same template is not generated twice.
                    binding.shareBtn.toInVisible()
                }
                if (shareToWx) {
                    SharePosterDialogFragment.show(
                        supportFragmentManager,
                        it.data()?.second,
                        getShareCopy(),
                        getBusinessId()
                    )
                } else {
                    QMUtil.successHint("保存成功，可前往“我的海报”中查看").observe(this) {}
                    // The local file is only needed for sharing, so it is removed once the save is
                    // confirmed.
                    FileUtils.deleteFile(it.data()?.second)
                }
            } else {
                QMUtil.failHint("海报生成失败").observe(this) {}
            }
        }

        viewModel.deleteResult.observe(this) {
            if (it.isSucceed()) {
                if (it.data() == true) {
                    ToastUtils.shortToast("已删除")
                    // RESULT_OK tells PosterTemplateFragment, which started this with request code
                    // 1, to fetch the list again.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun getPosterView(): View {
        return binding.posterView
    }

    override fun getTargetUrl(): String? {
        return UserManager.get()?.user?.userId
    }

    override fun getBusinessId(): String? {
        return templateId
    }

    override fun getTemplateId(): String? {
        return templateId
    }

    /**
     * Does nothing when templateId is null, for example when extra "two" was absent.
     */
    override fun onPositive(code: Int, dialog: DialogInterface?) {
        templateId?.also {
            viewModel.deletePoster(it)
        }
    }
}
