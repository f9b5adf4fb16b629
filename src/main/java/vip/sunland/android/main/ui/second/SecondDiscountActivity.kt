/*
 * Shows a refresh-only list of urgent sale or lease projects, choosing the mode from the "one"
 * string extra, and offers banner, share and poster actions for that mode. On create and on each
 * pull-to-refresh it calls viewModel.fetchData, and the dataListState observer replaces the
 * adapter items. Users with the matching ability get a manage button that opens
 * SecondDiscountManageActivity for a result. A returned "one" list is sent through
 * viewModel.postData, and a successful postResult triggers a fresh fetch. Tapping a row opens
 * SecondDetailActivity with that row's id.
 */
package vip.sunland.android.main.ui.second

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.entity.SecDiscountReq
import edu.ralriria.android.ktx.toVisible
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.listener.RefreshOnlyEventListener
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.constant.ownAbility
import vip.sunland.android.main.databinding.ActivitySecondDiscountBinding
import vip.sunland.android.main.item.SecProjectItem
import vip.sunland.android.main.ui.poster.PosterMakeDiscountListActivity
import vip.sunland.android.main.util.GlideRoundTransform
import vip.sunland.android.main.util.WxShareUtils

class SecondDiscountActivity : BaseActivity() {

    lateinit var binding: ActivitySecondDiscountBinding

    lateinit var dealType: String

    private var isSale = false

    val viewModel by viewModels<Discount2ndViewModel>()

    /**
     * Registered as a property initializer so it exists before the activity starts. Only a
     * RESULT_OK result with a non-null "one" list is posted; the loading shown here is hidden in
     * the postResult observer.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val list = it.data?.getParcelableArrayListExtra<SecDiscountReq>("one")
            if (list != null) {
                showLoading()
                viewModel.postData(list)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_second_discount)
        binding.lifecycleOwner = this

        // A missing extra, or any value other than the SELL type, runs the screen in lease mode.
        dealType = intent.getStringExtra("one") ?: DealType.LEASE.type
        isSale = DealType.SELL.type == dealType
        binding.titleTv.text = if (isSale) "急售铺源" else "急租旺铺"

        binding.goBackBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Each mode checks its own ability, so a user with only the sell ability sees no manage
        // button on the lease screen.
        if (isSale && ownAbility("project_urgent_sell_mgr")) binding.manageTv.toVisible()
        else if (!isSale && ownAbility("project_urgent_lease_mgr")) binding.manageTv.toVisible()
        binding.manageTv.setOnClickListener {
            launcher.launch(Intent(this, SecondDiscountManageActivity::class.java).putExtra("one", dealType))
        }
        binding.shareTv.setOnClickListener {
            WxShareUtils.share2ndDiscount(this, isSale)
        }
        binding.posterTv.setOnClickListener {
            startActivity(Intent(this, PosterMakeDiscountListActivity::class.java).putExtra("one", isSale))
        }

        Glide.with(this)
            .load(if (isSale) R.drawable.pic_discount_banner_sale else R.drawable.pic_discount_banner_lease)
            .apply(RequestOptions().transform(GlideRoundTransform(10)))
            .into(binding.bannerIv)

        // Load-more is off, so onLoadMoreData only has to stop the indicator.
        binding.crv.setEnableLoadMore(false)
        binding.crv.setEventListener(object : RefreshOnlyEventListener(binding.crv) {
            override fun onRefreshData() {
                viewModel.fetchData(dealType)
            }

            override fun onLoadMoreData() {
                binding.crv.endRefreshOrLoadMore()
            }

            override fun onItemClick(position: Int) {
                // Casts every adapter row to SecProjectItem, which holds because the observer
                // below only ever puts SecProjectItem rows in the adapter.
                val item = (binding.crv.adapter as BaseAdapter).items[position] as SecProjectItem
                startActivity(Intent(
                    mThis,
                    SecondDetailActivity::class.java
                ).putExtra("one", item.data.id))
            }
        })

        viewModel.dataListState.observe(this) {
            binding.crv.endRefreshOrLoadMore()
            // On a failed result or an empty list, the empty state goes to RvHelper and the
            // existing items are left in place.
            if (!it.isSucceed() || it.data().isNullOrEmpty()) {
                RvHelper.handleEmpty(binding.crv, false)
                return@observe
            }
            (binding.crv.adapter as BaseAdapter).run {
                // Replaces the whole list instead of appending, which suits a refresh-only list.
                items = it.data().map { item -> SecProjectItem(item) }
                notifyDataSetChanged()
            }
        }

        viewModel.postResult.observe(this) {
            hideLoading()
            // The result data is a pair: first is the success flag and second is an optional error
            // message. On success the list is reloaded so it reflects the change. Otherwise a hint
            // appears only if a message is present.
            if (it.isSucceed() && it.data().first) {
                viewModel.fetchData(dealType)
            } else {
                it.data().second?.let { errMsg ->
                    QMUtil.failHint(errMsg).observe(this) {}
                }
            }
        }

        // Loads the list once on open, without waiting for a pull-to-refresh.
        viewModel.fetchData(dealType)
    }
}
