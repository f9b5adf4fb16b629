/*
 * Builds a shareable poster for a Project. onCreate parses the project from the JSON "one" extra
 * and keeps the "two" extra as the target URL. bindDataToViews then fills in the headline, user,
 * project name and an image banner. The base class drives the rest through the overridden getters,
 * which supply the poster view, the make-poster button, the target URL and the project id.
 * bitmapToFile is wrapped so the page indicator is hidden while the poster is captured.
 */
package vip.sunland.android.main.ui.poster

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import edu.ralriria.android.common.dialog.ListDialog
import edu.ralriria.android.entity.Project
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.ktx.toInVisible
import edu.ralriria.android.ktx.toVisible
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.util.AddrUtil
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityPosterMake1stBinding
import vip.sunland.android.main.ui.ProjectAlbumActivity

class PosterMake1stActivity : PosterBaseActivity<ActivityPosterMake1stBinding>() {
    private var detail: Project? = null
    private var targetUrl: String? = null
    /**
     * Headline choices for the dialog. The first entry is the default, and the index of a dialog
     * pick is used directly against this same list.
     */
    private val headlines =
        listOf(
            "商业新盘开售",
            "租约好铺开售",
            "全新商铺加推",
            "线上实景看铺",
            "最新优惠加推",
            "高性比价商铺",
            "晨星最新代理",
            "青秀区商铺",
            "五象新区商铺",
            "江南区商铺",
            "兴宁区商铺",
            "西乡塘区商铺"
        )

    override fun layoutId() = R.layout.activity_poster_make_1st

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.headlineTv.setOnClickListener {
            // The observer below filters on request code 1, so only picks from this dialog change
            // the headline.
            ListDialog.create(headlines).show(this, 1)
        }
        // When the JSON parses to null, the elvis return below leaves onCreate before any binding,
        // observer registration or QR code request.
        detail = Gson().fromJson(intent.getStringExtra("one"), Project::class.java)
        targetUrl = intent.getStringExtra("two")
        if ((detail ?: return) != null) {
            bindDataToViews()
            // This observer is registered only after the default headline has been set.
            ListDialog.observe(this) {
                if (it.code == 1) {
                    binding.headlineTv.text = headlines[it.index]
                }
            }
            binding.vm = viewModel
            showLoading()
            viewModel.fetchPosterQrCode()
        }
    }

    private fun bindDataToViews() {
        binding.headlineTv.text = headlines[0]
        UserManager.get()?.user?.run {
            binding.user = this
        }
        binding.projectNameTv.text = detail!!.name
        // Every image of every album is flattened into one list, in album order. For example,
        // albums with 2 and 3 images give 5 urls, so banner position 3 is the second image of the
        // second album.
        val urls = arrayListOf<String>()
        detail!!.albums?.let {
            if (it.isNotEmpty()) {
                it.forEach { album ->
                    album.images.let { images ->
                        if (images.isNotEmpty()) {
                            urls.addAll(images)
                        }
                    }
                }
            }
        }
        // The dots are initialised only when there is more than one image, with index 0 selected.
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
                // CenterCrop runs before RoundedCorners, so the 6dp corners are cut on the already
                // cropped image.
                val multiT =
                    MultiTransformation(CenterCrop(), RoundedCorners(6.dp))
                val requestOptions = RequestOptions().transform(multiT)
                Glide.with(holder.itemView).load(AddrUtil.join(data)).apply(requestOptions)
                    .into(holder.imageView)
                // Tapping any slide opens the album viewer with one unnamed album that holds the
                // whole flattened list. The tapped position is passed as the start index.
                holder.itemView.setOnClickListener {
                    val param = Project.AlbumBean().apply {
                        name = ""
                        images = urls
                    }
                    startActivity(
                        Intent(
                            mThis,
                            ProjectAlbumActivity::class.java
                        ).apply {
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
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // This keeps the dots in step with the banner page.
                binding.indicator.selectIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun getPosterView(): View {
        return binding.posterView
    }

    override fun getMakePosterButton(): View {
        return binding.makePosterBtn
    }

    override fun getTargetUrl(): String? {
        return targetUrl
    }

    override fun getBusinessId(): String? {
        // This is null only when detail is null; the base class receives it as the business id.
        return detail?.id
    }

    // The indicator is hidden so it does not appear in the rendered poster.
    override fun bitmapToFile() {
        binding.indicator.toInVisible()
        super.bitmapToFile()
        // The indicator is shown again after capture so the on-screen preview keeps its dots.
        binding.indicator.toVisible()
    }
}
