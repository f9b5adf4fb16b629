/*
 * Shows a pull-to-refresh list of auction sources that AuctionSrcViewModel loads, with a filter
 * panel from AuctionFilterViewModel that pushes its request back into that view model. Each result
 * emitted on dataListState replaces all adapter items with AuctionSrcItem wrappers, and empty or
 * failed results go to RvHelper.handleEmpty instead. The "key_chat" extra picks the click
 * behaviour: either return the tapped bean to the caller, or open AuctionSrcDetailActivity with
 * its id. The filter panel is seeded with the view model's current request before the first fetch.
 */
package vip.sunland.android.main.ui.auction

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.entity.AuctionSrcBean
import edu.ralriria.android.entity.AuctionSrcReq
import edu.ralriria.android.pojo.StateData
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.listener.RefreshOnlyEventListener
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityAuctionSrcListBinding
import vip.sunland.android.main.item.AuctionSrcItem
import vip.sunland.android.main.ui.poster.PosterMakeAuctionListActivity
import vip.sunland.android.main.util.GlideRoundTransform
import vip.sunland.android.main.util.WxShareUtils

class AuctionSrcListActivity : BaseActivity() {

    internal val viewModel by viewModels<AuctionSrcViewModel>()

    /**
     * 筛选面板ViewModel
     * */
    private val filterViewModel by viewModels<AuctionFilterViewModel>()

    private var isSale = false

    /**
     * When true, the screen works as a picker: tapping an item returns it to the caller under
     * "key_obj" instead of opening the detail page.
     */
    internal var pickSrc2Chat = false

    internal lateinit var binding: ActivityAuctionSrcListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auction_src_list)
        binding.lifecycleOwner = this
        binding.filterVm = filterViewModel

        isSale = intent.getBooleanExtra("one", false)
        pickSrc2Chat = intent.getBooleanExtra("key_chat", false)
        findViewById<View>(R.id.go_back_btn).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.shareTv.setOnClickListener { WxShareUtils.shareAuction(this) }
        binding.posterTv.setOnClickListener {
            startActivity(Intent(this, PosterMakeAuctionListActivity::class.java))
        }

        Glide.with(this)
            .load(R.drawable.pic_banner_auction)
            .apply(RequestOptions().transform(GlideRoundTransform(10)))
            .into(binding.bannerIv)

        // 设置下拉刷新帮助类
        binding.crv.setEnableLoadMore(false)
        binding.crv.setEventListener(object : RefreshOnlyEventListener(binding.crv) {
            override fun onRefreshData() {
                viewModel.fetchData()
            }

            // Load-more is turned off above, so this only stops any loading indicator that was
            // started.
            override fun onLoadMoreData() {
                binding.crv.endRefreshOrLoadMore()
            }

            override fun onItemClick(position: Int) {
                val adapter = binding.crv.adapter as BaseAdapter
                // This cast holds because the observer below fills the adapter only with
                // AuctionSrcItem instances.
                val src = (adapter.items[position] as AuctionSrcItem).data
                if (pickSrc2Chat) {
                    // The result is set before leaving so the calling screen receives the chosen
                    // bean when this screen closes.
                    setResult(RESULT_OK, Intent().putExtra("key_obj", src))
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    startActivity(
                        Intent(mThis, AuctionSrcDetailActivity::class.java)
                            .putExtra("one", src.id)
                    )
                }
            }
        })

        viewModel.dataListState.observe(this) {
            // Stops the refresh spinner on every emission, whether it is a success or an error.
            binding.crv.endRefreshOrLoadMore()
            // A successful but empty list gets the same empty-state handling as a failure.
            if (it.isSucceed && !it.data().isNullOrEmpty()) {
                val adapter = binding.crv.adapter as BaseAdapter
                adapter.items = it.data().map { item -> AuctionSrcItem(item) }
                adapter.notifyDataSetChanged()
            } else {
                RvHelper.handleEmpty(binding.crv, false)
            }
        }

        // 筛选面板
        filterViewModel.setupReq(viewModel.req)
        // Each filter change swaps in the new request and reloads. For example, picking a filter
        // calls onFilterTriggered(req), which then calls fetchData().
        filterViewModel.onFilterCallback = { req ->
            viewModel.onFilterTriggered(req)
        }

        // Initial load, made with the request that was just shared with the filter panel.
        viewModel.fetchData()
    }
}
