/*
 * Builds a share poster for one auction source listing passed in through the intent under the key
 * one, showing its images in a banner, its details and the signed-in user. onCreate derives the
 * target path from the listing id, binds the views and starts the QR code fetch. The overrides
 * give the base class the poster view, the make-poster button, the target path and the share text.
 */
package vip.sunland.android.main.ui.poster

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

import edu.ralriria.android.entity.AuctionSrcDetailBean
import edu.ralriria.android.entity.Project
import edu.ralriria.android.ktx.toInVisible
import edu.ralriria.android.ktx.toVisible
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.util.AddrUtil

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityPosterMakeAuctionSrcBinding
import vip.sunland.android.main.ui.ProjectAlbumActivity
import vip.sunland.android.main.util.PosterUtils

class PosterMakeAuctionSrcActivity : PosterBaseActivity<ActivityPosterMakeAuctionSrcBinding>() {

    private var detail: AuctionSrcDetailBean? = null
    private var targetUrl: String? = null

    override fun layoutId() = R.layout.activity_poster_make_auction_src

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val detail = intent.getParcelableExtra<AuctionSrcDetailBean>("one")
        // The target path is set from PosterUtils before the null check, so it is assigned even
        // when no listing was passed.
        targetUrl = PosterUtils.getTargetUrlAuction(detail?.id)
        this.detail = detail
        // Without a listing, nothing is bound, no loading is shown and no QR code is requested.
        if (detail == null) return
        bindDataToViews()
        binding.vm = viewModel
        showLoading()
        viewModel.fetchPosterQrCode()
    }

    private fun bindDataToViews() {
        UserManager.get()?.getUser()?.let { binding.user = it }
        // A null or empty image list skips the banner and indicator setup; the detail binding
        // below still runs.
        detail?.houseImages?.takeIf { it.isNotEmpty() }?.let { images ->
            if (images.size > 1) {
                binding.indicator.initView(images.size, 0,
                    ContextCompat.getDrawable(this, R.drawable.shape_indicator_selected),
                    ContextCompat.getDrawable(this, R.drawable.shape_indicator_unselected), 1f
                )
            }
            binding.banner.adapter = object : BannerImageAdapter<String>(images) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    url: String,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(holder.itemView)
                        .load(AddrUtil.join(url))
                        .into(holder.imageView)
                    // Tapping a slide opens the album screen with one unnamed album holding every
                    // banner image, starting at the tapped slide; tapping the third image passes
                    // index 2.
                    holder.itemView.setOnClickListener {
                        val intent = Intent(mThis, ProjectAlbumActivity::class.java)
                        val albumBean = Project.AlbumBean().apply {
                            name = ""
                            this.images = images
                        }
                        intent.putParcelableArrayListExtra("album", arrayListOf(albumBean))
                        intent.putExtra("index", position)
                        startActivity(intent)
                    }
                }
            }
            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the selected indicator dot in step with the banner page.
                override fun onPageSelected(position: Int) {
                    binding.indicator.selectIndicator(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        binding.detail = detail
    }

    override fun bitmapToFile() {
        // The indicator is made invisible only for the duration of the base call and made visible
        // again right after it returns, so the dots are not shown while the base class works with
        // the view.
        binding.indicator.toInVisible()
        super.bitmapToFile()
        binding.indicator.toVisible()
    }

    /**
     * With area 89, title T and appraisal price 120, the text reads 【精选法拍】89㎡ T 120万; a null
     * detail or field appears as the word null.
     */
    override fun getShareCopy() = "【精选法拍】${detail?.buildingArea}㎡ ${detail?.title} ${detail?.appraisalPrice}万"

    override fun getPosterView(): View = binding.posterView

    override fun getMakePosterButton(): View = binding.makePosterBtn

    override fun getTargetUrl(): String? = targetUrl
}
