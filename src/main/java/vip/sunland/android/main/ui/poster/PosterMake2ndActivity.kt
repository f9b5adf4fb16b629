/*
 * Builds a shareable poster for a SecProjectDetail read as a Parcelable from the "one" extra, with
 * the "two" extra kept as the target URL. The deal type steers three choices: the headline list
 * (sale or rental), the fields layout that gets inflated, and the price part of the share text.
 * Listeners are wired before the detail is read, and views are bound only once the detail is
 * present. The QR code fetch then starts behind a loading state. The base class receives the
 * poster view, button, target URL and share text through the overrides, and bitmapToFile hides the
 * indicator during capture.
 */
package vip.sunland.android.main.ui.poster

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import edu.ralriria.android.common.dialog.ListDialog
import edu.ralriria.android.entity.Project
import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.ktx.toInVisible
import edu.ralriria.android.ktx.toVisible
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.util.AddrUtil
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.databinding.ActivityPosterMake2ndBinding
import vip.sunland.android.main.databinding.LayoutPosterFiledsShopRentalBinding
import vip.sunland.android.main.databinding.LayoutPosterFiledsShopSaleBinding
import vip.sunland.android.main.util.AppUtils
import vip.sunland.android.main.ui.ProjectAlbumActivity

class PosterMake2ndActivity : PosterBaseActivity<ActivityPosterMake2ndBinding>() {

    private var detail: SecProjectDetail? = null
    private var targetUrl: String? = null
    private val saleHeadlines = listOf("旺铺出售", "今日主推", "租约旺铺", "好铺推荐", "上新旺铺", "稀缺旺铺")
    private val rentalHeadlines = listOf("旺铺出租", "今日推荐", "热门商圈", "上新旺铺", "稀缺旺铺")
    override fun layoutId() = R.layout.activity_poster_make_2nd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached before detail is read. Until then, isSale returns false, so the
        // rental list would be used.
        initListeners()
        detail = intent.getParcelableExtra("one")
        targetUrl = intent.getStringExtra("two")
        // A null detail returns from onCreate here, leaving the views unbound and making no QR
        // code request.
        if ((detail ?: return) != null) {
            bindDataToViews()
            binding.vm = viewModel
            showLoading()
            viewModel.fetchPosterQrCode()
        }
    }

    private fun initListeners() {
        binding.headlineTv.setOnClickListener {
            if (isSale()) {
                ListDialog.create(saleHeadlines).show(this, 1)
            } else {
                ListDialog.create(rentalHeadlines).show(this, 1)
            }
        }
        ListDialog.observe(this) {
            // Code 1 matches the request code passed to show, so only results from the headline
            // dialog are handled.
            if (it.code == 1) {
                pickHeadline(it.index)
            }
        }
    }

    private fun bindDataToViews() {
        UserManager.get()?.user?.run {
            binding.user = this
        }
        // Index 0 sets the default headline from whichever list the deal type selects.
        pickHeadline(0)
        val urls = arrayListOf<String>()
        // Main images come first, then environment images. Each field is a comma-separated list,
        // so "a,b" plus "c" give three urls and three dots.
        if (!detail!!.image.isNullOrEmpty()) {
            urls.addAll(detail!!.image!!.split(","))
        }
        if (!detail!!.imageEnv.isNullOrEmpty()) {
            urls.addAll(detail!!.imageEnv!!.split(","))
        }
        if (urls.size > 1) {
            binding.indicator.initView(
                urls.size,
                0,
                ContextCompat.getDrawable(this, R.drawable.shape_indicator_selected),
                ContextCompat.getDrawable(this, R.drawable.shape_indicator_unselected),
                1f
            )
        }
        binding.banner.setAdapter(object : BannerImageAdapter<String>(urls) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String?,
                position: Int,
                size: Int
            ) {
                // Unlike the Project poster, these images load without crop or rounded-corner
                // transforms.
                Glide.with(holder.itemView).load(AddrUtil.join(data)).into(holder.imageView)
                // The viewer receives all urls as one unnamed album and starts at the tapped
                // position.
                holder.itemView.setOnClickListener {
                    val param = Project.AlbumBean().apply {
                        name = ""
                        images = urls
                    }
                    startActivity(
                        Intent(mThis, ProjectAlbumActivity::class.java).apply {
                            putParcelableArrayListExtra(
                                "album",
                                arrayListOf(param)
                            )
                            putExtra("index", position)
                        })
                }
            }
        })
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageSelected(p0: Int) {
                binding.indicator.selectIndicator(p0)
            }

            override fun onPageScrollStateChanged(p0: Int) {}
        })
        // Only LEASE inflates the rental fields; every other deal type, including null, gets the
        // sale fields. Either layout is attached to fieldsContainer and bound to the same detail
        // object.
        if (detail?.dealType == DealType.LEASE.type) {
            DataBindingUtil.inflate<LayoutPosterFiledsShopRentalBinding>(
                layoutInflater,
                R.layout.layout_poster_fileds_shop_rental, binding.fieldsContainer, true
            ).apply {
                detail = this@PosterMake2ndActivity.detail
            }
        } else {
            DataBindingUtil.inflate<LayoutPosterFiledsShopSaleBinding>(
                layoutInflater,
                R.layout.layout_poster_fileds_shop_sale, binding.fieldsContainer, true
            ).apply {
                detail = this@PosterMake2ndActivity.detail
            }
        }
    }

    /**
     * The index must be valid for the list that isSale picks now. The dialog showed that same
     * list, so its index fits; for example, index 5 exists only in the six-entry sale list.
     */
    private fun pickHeadline(index: Int) {
        val headline =
            if (isSale()) saleHeadlines[index] else rentalHeadlines[index]
        binding.headlineTv.text = headline
    }

    /**
     * This is true only for SELL; any other or missing deal type counts as rental.
     */
    private fun isSale() = detail?.dealType == DealType.SELL.type

    override fun getPosterView(): View {
        return binding.posterView
    }

    override fun getMakePosterButton(): View {
        return binding.makePosterBtn
    }

    override fun getTargetUrl(): String? {
        return targetUrl
    }

    /**
     * The share text joins headline, area, title and price. For example, headline 旺铺出租, area 80,
     * title T and rent 5000 give 【旺铺出租】80㎡ T 5000元/月. For a sale, the trailing if-expression uses
     * AppUtils.formatPrice on the total price instead.
     */
    override fun getShareCopy(): String {
        return "【" + binding.headlineTv.text + "】" +
                detail?.area + "㎡ " +
                detail?.title + " " +
                if (isSale()) "${AppUtils.formatPrice(detail?.totalPrice)}"
                else "${detail?.monthlyRent}元/月"
    }

    // The indicator is hidden so it does not appear in the rendered poster.
    override fun bitmapToFile() {
        binding.indicator.toInVisible()
        super.bitmapToFile()
        // The indicator is restored after capture so the preview shows the dots again.
        binding.indicator.toVisible()
    }
}
