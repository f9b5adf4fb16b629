/*
 * Shows a dashboard of first-hand and second-hand property counts backed by ProjectDashboardVM.
 * Loading starts in onLazyLoad or on swipe-to-refresh; both call requestData, which fills two live
 * data fields. One observer turns the new-arrival response into per-category counts and two
 * section totals through updateCounts. The other builds a sentence with its numbers colored.
 * Tapping a category tile opens the matching list activity, passing the deal type under the extra
 * key "one" and, for some tiles, "Business" under "two".
 */
package vip.sunland.android.main.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.entity.Project2ndStatistic
import edu.ralriria.android.entity.ProjectNewArrived
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.databinding.FragmentProjectDashboardBinding
import vip.sunland.android.main.ui.auction.AuctionSrcListActivity
import vip.sunland.android.main.ui.first.FirstSourcesActivity
import vip.sunland.android.main.ui.second.SecondDiscountActivity
import vip.sunland.android.main.ui.second.SecondSourcesActivity

class ProjectDashboardFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any access before that throws.
     */
    private lateinit var binding: FragmentProjectDashboardBinding
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is shared
     * by the click, refresh and observer code.
     */
    private val viewModel: ProjectDashboardVM by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_dashboard, container, false)
        binding.lifecycleOwner = this
        // initView and initObserver both write to binding, so they must run after the inflate
        // above.
        initView()
        initObserver()
        binding.vm = viewModel
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        // Pull-to-refresh reloads both requests; the spinner is turned off in the observers, not
        // here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.requestData()
        }

        // The first-hand and second-hand sale tiles send the same extras and differ only in the
        // target activity.
        binding.firstShopSaleLayout.setOnClickListener {
            val intent = Intent(requireContext(), FirstSourcesActivity::class.java)
            intent.putExtra("one", DealType.SELL.type)
            intent.putExtra("two", "Business")
            startActivity(intent)
        }

        binding.secondShopRentLayout.setOnClickListener {
            val intent = Intent(requireContext(), SecondSourcesActivity::class.java)
            intent.putExtra("one", DealType.LEASE.type)
            intent.putExtra("two", "Business")
            startActivity(intent)
        }

        binding.secondShopSaleLayout.setOnClickListener {
            val intent = Intent(requireContext(), SecondSourcesActivity::class.java)
            intent.putExtra("one", DealType.SELL.type)
            intent.putExtra("two", "Business")
            startActivity(intent)
        }

        // The auction tile opens its list with no extras.
        binding.auctionLayout.setOnClickListener {
            startActivity(Intent(requireContext(), AuctionSrcListActivity::class.java))
        }

        // The urgent tiles pass only the deal type under "one"; no "two" extra is set.
        binding.urgentRentShopLayout.setOnClickListener {
            startActivity(Intent(requireContext(), SecondDiscountActivity::class.java)
                    .putExtra("one", DealType.LEASE.type))
        }

        binding.urgentSaleShopLayout.setOnClickListener {
            startActivity(Intent(requireContext(), SecondDiscountActivity::class.java)
                    .putExtra("one", DealType.SELL.type))
        }
    }

    private fun initObserver() {
        // The spinner is cleared before isSucceed is checked, so it also stops on a failed
        // response. Since both observers do this, it stops when the first of the two responses
        // arrives.
        viewModel.projectNewArrived.observe(viewLifecycleOwner) { response ->
            binding.swipeRefreshLayout.isRefreshing = false
            if (response.isSucceed) {
                // A succeeded response with null data leaves the counts as they were.
                response.data()?.let { updateCounts(it) }
            }
        }

        viewModel.project2ndStatistic.observe(viewLifecycleOwner) { response ->
            binding.swipeRefreshLayout.isRefreshing = false
            if (response.isSucceed) {
                val data = response.data()
                if (data != null) {
                    // The digit count of each number gives its span width. For example, online
                    // 120, checked 5 and dealed 42 give lengths 3, 1 and 2.
                    val len0 = data.onlineCount.toString().length
                    val len1 = data.checkedCount.toString().length
                    val len2 = data.dealedCount.toString().length
                    val csq = SpannableStringBuilder("当前在线房源${data.onlineCount}套，新上${data.checkedCount}套房源\n已帮助${data.dealedCount}位客户业主完成交易")
                    // Offsets skip the fixed text (6, 4 and 7 chars) preceding each number
                    var start = 6
                    // A span object marks one range only, so each number gets its own.
                    val color = { ForegroundColorSpan(Color.parseColor("#fe9e4a")) }
                    csq.setSpan(color(), start, start + len0, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    start += len0
                    // Continuing the example, the first span covered 6..9 and start is now 9, so
                    // this span covers 13..14, the digit 5.
                    csq.setSpan(color(), start + 4, start + 4 + len1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    start += len1 + 4
                    // start is now 9 + 1 + 4 = 14, so the last span covers 21..23, the digits 42.
                    csq.setSpan(color(), start + 7, start + 7 + len2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    binding.statisticsTv.text = csq
                }
            }
        }
    }

    /**
     * Copies new-arrival counts into binding variables and writes the two section title labels;
     * categories absent from the response keep their previous values.
     */
    private fun updateCounts(pna: ProjectNewArrived) {
        var cnt: String

        // Only the first sell/Business entry is used; a null list or no match leaves
        // firstShopNewCnt unchanged.
        pna.projectStatistics?.firstOrNull { it.dealType == DealType.SELL.type && it.propertyType == "Business" }?.let { item ->
            binding.firstShopNewCnt = item.count
        }

        val firstHandCnt = pna.projectTotal
        // The count is appended in full-width parentheses only when positive: projectTotal 8 adds
        // （8）, while 0 or a negative total adds nothing.
        cnt = "一手业务${if (firstHandCnt > 0) "（${firstHandCnt}）" else ""}"
        binding.firstTotalCntTv.text = cnt

        // Unlike the first-hand lookup, every entry is visited, so a later duplicate of a category
        // overwrites an earlier one; entries of other types are ignored.
        pna.secondHandStatistics?.forEach { item ->
            when {
                item.dealType == DealType.SELL.type && item.propertyType == "Business" -> {
                    binding.secondSaleShopNewCnt = item.count
                }
                item.dealType == DealType.LEASE.type && item.propertyType == "Business" -> {
                    binding.secondRentShopNewCnt = item.count
                }
                item.dealType == DealType.AUCTION.type && item.propertyType == "Business" -> {
                    binding.secondAuctionShopNewCnt = item.count
                }
            }
        }

        // Sums the lease, sell and force-closure totals; for example, 3 + 5 + 2 shows （10）, and a
        // sum of 0 shows no suffix.
        val secondHandCnt = pna.secondHandLeaseTotal + pna.secondHandSellTotal + pna.forceClosureTotal
        cnt = "存量业务${if (secondHandCnt > 0) "（${secondHandCnt}）" else ""}"
        binding.secondTotalCntTv.text = cnt
    }

    /**
     * Triggers the first load of both data sets.
     */
    override fun onLazyLoad() {
        viewModel.requestData()
    }
}
