/*
 * Shows a paged list of records for the id passed in the intent and lets the user copy one
 * record's info for sharing in WeChat. The state layout callback, pull-to-refresh, load-more and
 * the error view all call viewModel.load, passing true only for load-more. Each result arrives
 * through viewModel.callback, where it is wrapped in ReportDoneItem rows or handed to RvHelper as
 * an empty or error case. bindSId runs before the final performClick on the state layout, so any
 * load that click starts already has the id.
 */
package vip.sunland.android.main.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.utils.ListUtils
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityCustomerInProjectBinding
import vip.sunland.android.main.item.ReportDoneItem
import vip.sunland.android.main.util.WxUtil
import vip.sunland.android.main.viewmodel.ProjectSharedDetailViewModel

class ProjectSharedDetailActivity : BaseTitleActivity() {


    private val viewModel by lazy {
        bindViewModel(ProjectSharedDetailViewModel::class.java)
    }

    private lateinit var binding: ActivityCustomerInProjectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are read by fixed keys; a missing "two" leaves sId at -1.
        val title = intent.getStringExtra("one")
        val sId = intent.getLongExtra("two", -1L)
        setTitle(title)
        binding = setDataBindingLayout<ActivityCustomerInProjectBinding>(R.layout.activity_customer_in_project)
        // The shared layout has a query view that this screen hides.
        binding.query.visibility = View.GONE
        binding.stateLayout.setCallback {
            it.toLoading()
            viewModel.load(false)
        }
        binding.recyclerView.apply {
            // Minus one is MATCH_PARENT, so the list fills its FrameLayout both ways.
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(0xFFEEEEEE.toInt())
                    .build()
            )
            setEventListener(object : SimpleEventListener() {
                override fun onRefreshData() {
                    viewModel.load(false)
                }

                override fun onLoadMoreData() {
                    viewModel.load(true)
                }

                // Tapping the error or empty view retries as a fresh first-page load.
                override fun onErrorClick(isEmpty: Boolean) {
                    onRefreshData()
                }

                override fun onItemClick(adapter: BaseAdapter, position: Int) {
                    val ctx = this@ProjectSharedDetailActivity
                    val item = adapter.getItem(position) as ReportDoneItem
                    // The lambda given to showIgnoreState copies the info, opens WeChat and then
                    // marks the item as shared.
                    GeneralDialog.build(1)
                        .title("分享确认")
                        .message("已复制所选客户号信息，\n请前往微信粘贴")
                        .negativeButton("取消")
                        .positiveButton("前往粘贴")
                        .showIgnoreState(supportFragmentManager) { _, _ ->
                            WxUtil.copy2ClipBoard(ctx, viewModel.getSelectInfo(item.data))
                            WxUtil.tryOpenWx(ctx)
                            viewModel.markShared(item.data)
                        }
                }
            })
        }
        viewModel.callback.observe(this) {
            // The loading state is cleared for every result, whether it succeeded or failed.
            binding.stateLayout.toNormal()
            if (it.isSucceed) {
                if (ListUtils.isNotEmpty(it.data())) {
                    val items = ArrayList<ReportDoneItem>()
                    it.data()?.forEach { item ->
                        items.add(ReportDoneItem(item))
                    }
                    // isLoadMore is passed along so a first page and a later page are handled
                    // differently.
                    binding.recyclerView.addItems(it.isLoadMore, items)
                } else {
                    RvHelper.handleEmpty(binding.recyclerView, it.isLoadMore)
                }
            } else {
                RvHelper.handleError(binding.recyclerView, it.isLoadMore, it.throwableMsg)
            }
        }
        viewModel.bindSId(sId)
        binding.stateLayout.performClick()
    }
}
