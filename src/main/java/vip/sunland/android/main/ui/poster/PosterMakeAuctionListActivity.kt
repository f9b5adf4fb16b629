/*
 * Shows a fixed poster for the auction listing page, with the signed-in user bound into it, and
 * lets the user share or save it. onCreate shows a loading state and asks the view model for the
 * poster QR code. The share button opens a three-option list dialog, and the choice observed here
 * decides whether makePoster runs in save-only mode.
 */
package vip.sunland.android.main.ui.poster

import android.os.Bundle
import android.view.View

import edu.ralriria.android.common.dialog.ListDialog
import edu.ralriria.android.manager.UserManager

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityPosterAuctionListBinding

class PosterMakeAuctionListActivity : PosterBaseActivity<ActivityPosterAuctionListBinding>() {
    private val options = listOf("分享到微信", "保存至相册", "取消")
    private var shareToWx: Boolean = false

    override fun layoutId() = R.layout.activity_poster_auction_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
            // Only the first two labels start poster creation; the cancel option and any other
            // value do nothing.
            if (it.value == "分享到微信" || it.value == "保存至相册") {
                setSave2GalleryOnly(it.value == "保存至相册")
                shareToWx = it.value == "分享到微信"
                makePoster()
            }
        }
    }

    override fun getPosterView(): View {
        return binding.posterView
    }

    override fun getTargetUrl(): String = "/pages/law/law"

    override fun getMakePosterButton() = binding.shareBtn
}
