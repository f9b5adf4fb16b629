/*
 * Shows the detail of one auction source, loaded by the id in the "one" intent extra. The view
 * model loads it, and each successful result is bound to the layout and used to build the banner
 * and the collect icon. The collect and share buttons work only with data that has already
 * arrived. Share choices come back through ListDialog.observe under request code 111 and lead
 * either to the poster screen or to a WeChat share. A favorite-updated event reloads the same id,
 * which refreshes the collect icon.
 */
package vip.sunland.android.main.ui.auction

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.common.dialog.ListDialog
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.entity.AuctionSrcDetailBean
import edu.ralriria.android.pojo.Event
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.constant.ProjectType
import vip.sunland.android.main.databinding.ActivityAuctionSrcDetailBinding
import vip.sunland.android.main.ui.banner.MediaBannerAdapter
import vip.sunland.android.main.ui.banner.MediaBannerHost
import vip.sunland.android.main.ui.collection.CollectionFolderPicker
import vip.sunland.android.main.ui.poster.PosterMakeAuctionSrcActivity
import vip.sunland.android.main.util.WxShareUtils

class AuctionSrcDetailActivity : BaseActivity(),
    GeneralDialog.DialogEvent,
    MediaBannerHost {

    /**
     * The first access inflates the layout and sets it as the content view, so it must come after
     * super.onCreate, which the access in onCreate does.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAuctionSrcDetailBinding>(
            this,
            R.layout.activity_auction_src_detail
        )
    }

    private val viewModel by viewModels<AuctionSrcDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        binding.goBackBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.collectBtn.setOnClickListener {
            // binding.data stays null until the first successful load, so a tap before then does
            // nothing.
            binding.data?.let { detail ->
                CollectionFolderPicker().apply {
                    arguments = Bundle().apply {
                        putString("one", detail.id)
                        putString("two", ProjectType.AUCTION.type)
                        putString("three", DealType.SELL.type)
                        // True when the detail already has at least one favorite id, so null and
                        // empty lists both give false.
                        putBoolean("four", !detail.favoriteIds.isNullOrEmpty())
                    }
                    show(
                        supportFragmentManager,
                        "CollectionFolderPicker"
                    )
                }
            }
        }

        binding.shareBtn.setOnClickListener {
            ListDialog.create(
                listOf("分享给客户", "分享至内部微信群", "取消")
            ).show(this, 111)
        }
        // Results with any other request code are ignored, and index 2, the cancel entry, has no
        // branch, so it only closes the dialog.
        ListDialog.observe(this) {
            if (it.code == 111) {
                when (it.index) {
                    0 -> {
                        // Passes whatever is bound at that moment, which can be null if the load
                        // has not yet succeeded.
                        startActivity(
                            Intent(
                                this,
                                PosterMakeAuctionSrcActivity::class.java
                            ).putExtra("one", binding.data)
                        )
                    }

                    1 -> {
                        // 分享到微信群
                        val data = viewModel.detailStateData.getData()
                        if (data != null) {
                            WxShareUtils.shareAuctionSrc(this, data)
                        }
                    }
                }
            }
        }

        // Failed results are not handled here, so the screen keeps whatever detail it showed
        // before.
        viewModel.detailStateData.observe(this) {
            if (it.isSucceed) {
                it.data()?.let { detail ->
                    binding.data = detail
                    handleDetail(detail)
                }
            }
        }
        // A missing extra gives null, which is passed to the request unchanged.
        viewModel.loadDetail(intent.getStringExtra("one"))
    }

    private fun handleDetail(detail: AuctionSrcDetailBean) {
        binding.banner.setAdapter(
            MediaBannerAdapter(
                this,
                detail.houseImages
            )
        )
        // For example, favoriteIds of null or an empty list gives the liked_0 icon and a tag of
        // false, while one or more ids gives liked_1 and true.
        val collect = !detail.favoriteIds.isNullOrEmpty()
        if (collect) {
            binding.collectBtn.setImageResource(R.drawable.vector_ic_liked_1)
        } else {
            binding.collectBtn.setImageResource(R.drawable.vector_ic_liked_0)
        }
        binding.collectBtn.setTag(collect)
    }

    override fun onPositive(
        code: Int,
        dialog: DialogInterface?
    ) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // Reloads with the same intent id, and the success path runs handleDetail again, so the
        // collect icon follows the new favorite state.
        if (event.code == EventConst.REFRESH_ON_FAVORITE_UPDATED) {
            viewModel.loadDetail(intent.getStringExtra("one"))
        }
    }

    /**
     * Supplies this activity as the context for the MediaBannerHost role.
     */
    override fun context(): Context {
        return this
    }

    override fun fragmentManager(): FragmentManager {
        return supportFragmentManager
    }

}
