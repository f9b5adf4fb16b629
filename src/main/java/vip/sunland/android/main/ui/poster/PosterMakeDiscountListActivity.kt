/*
 * Shows a discount listing poster in either a sale or a lease variant, chosen by a boolean intent
 * extra, with the signed-in user bound in. The variant picks both the background image and the tab
 * in the target path. The share button opens a list dialog, and only its first two options start
 * poster creation.
 */
package vip.sunland.android.main.ui.poster

import android.os.Bundle
import android.view.View

import edu.ralriria.android.common.dialog.ListDialog
import edu.ralriria.android.manager.UserManager

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityPosterDiscountListBinding

class PosterMakeDiscountListActivity : PosterBaseActivity<ActivityPosterDiscountListBinding>() {

    private val options = listOf("分享到微信", "保存至相册", "取消")
    private var shareToWx: Boolean = false
    private var isSale = false

    override fun layoutId() = R.layout.activity_poster_discount_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to false, which gives the lease background and tab=0; passing
        // true gives the sale background and tab=1.
        isSale = intent.getBooleanExtra("one", false)
        if (isSale) {
            binding.posterBgIv.setImageResource(R.drawable.pic_poster_discount_2nd_sale)
        } else {
            binding.posterBgIv.setImageResource(R.drawable.pic_poster_discount_2nd_lease)
        }
        binding.vm = viewModel
        initObservers()
        UserManager.get()?.getUser()?.let { binding.user = it }
        showLoading("海报生成中...")
        viewModel.fetchPosterQrCode()
        binding.shareBtn.setOnClickListener {
            ListDialog
                .create(options)
                .show(this, 1)
        }
    }

    private fun initObservers() {
        ListDialog.observe(this) {
            if (it.value == "分享到微信" || it.value == "保存至相册") {
                // The save option turns save-only mode on and the share option turns it off before
                // makePoster runs; cancel does nothing.
                setSave2GalleryOnly(it.value == "保存至相册")
                shareToWx = it.value == "分享到微信"
                makePoster()
            }
        }
    }

    override fun getPosterView(): View {
        return binding.posterView
    }

    override fun getTargetUrl(): String =
        if (isSale) "/pages/urgent/urgent?tab=1" else "/pages/urgent/urgent?tab=0"

    override fun getMakePosterButton(): View {
        return binding.shareBtn
    }
}
