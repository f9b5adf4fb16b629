/*
 * Shows one ranking list. The rank type, the side flag and the tab position are read from the
 * arguments. The fragment observes the activity-shared left or right list and sorts it off the
 * main thread by a metric picked from rank type and tab. The first three entries go into the top
 * slots of its own view model, and the rest go into a recycler adapter. Observation starts in
 * onLazyLoad, not in onCreateView.
 */
package vip.sunland.android.main.ui.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.entity.RankBean
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.FragmentRankListBinding
import vip.sunland.android.main.item.RankInfoItem

class RankListFragment : BaseFragment() {
    internal lateinit var adapter: BaseAdapter
    /**
     * Together with tabPosition, this picks which field sortListViaAsync ranks by; isRadioLeft
     * picks the observed list and one metric choice.
     */
    internal var rankType: Int = 0
    internal var tabPosition: Int = 0
    internal var isRadioLeft: Boolean = true
    private val parentViewModel: RankViewModel by activityViewModels() // 航道共用一个vm
    internal val viewModel: RankListViewModel by viewModels()
    companion object {
        // The keys must match those read in onCreateView; position becomes tabPosition.
        fun newInstance(rankType: Int, isRadioLeft: Boolean, position: Int): Fragment {
            val args = Bundle().apply {
                putInt("param_0", rankType)
                putBoolean("param_1", isRadioLeft)
                putInt("param_2", position)
            }
            val fragment = RankListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentRankListBinding>(inflater, R.layout.fragment_rank_list, container, false).apply {
            lifecycleOwner = this@RankListFragment
            // Fields are filled here, before any sorting uses them; with no arguments they keep 0,
            // 0 and true.
            arguments?.let {
                rankType = it.getInt("param_0")
                isRadioLeft = it.getBoolean("param_1")
                tabPosition = it.getInt("param_2")
            }
            adapter = object : BaseAdapter() {}
            rankRv.adapter = adapter
            vm = viewModel
        }
        return binding.root
    }

    override fun onLazyLoad() {
        initObserver()
    }

    private fun initObserver() {
        val observer = Observer<List<RankBean>> { rawList ->
            viewModel.setEmpty(rawList == null || rawList.isEmpty())
            if (rawList.isNullOrEmpty()) {
                // Clears the top slots and the rows so a previous emission's data does not linger.
                viewModel.assembleTop3(null, null, null)
                adapter.clearItems()
                adapter.notifyDataSetChanged()
            } else {
                // lifecycleScope runs on the main thread, so the sort hops to IO and the UI
                // updates happen after it returns.
                lifecycleScope.launch {
                    val list = sortListViaAsync(rawList)
                    if (list.count() >= 3) {
                        viewModel.assembleTop3(
                            RankInfoItem(rankType, isRadioLeft, tabPosition, 1, list[0]),
                            RankInfoItem(rankType, isRadioLeft, tabPosition, 2, list[1]),
                            RankInfoItem(rankType, isRadioLeft, tabPosition, 3, list[2])
                        )
                    } else if (list.count() >= 2) {
                        // With exactly two entries, the third slot is null.
                        viewModel.assembleTop3(
                            RankInfoItem(rankType, isRadioLeft, tabPosition, 1, list[0]),
                            RankInfoItem(rankType, isRadioLeft, tabPosition, 2, list[1]),
                            null
                        )
                    } else if (list.isNotEmpty()){
                        viewModel.assembleTop3(
                            RankInfoItem(rankType, isRadioLeft, tabPosition, 1, list[0]),
                            null,
                            null
                        )
                    }

                    // At most three entries all fit in the top slots, so the adapter holds no
                    // rows.
                    if (list.count() <= 3) {
                        adapter.clearItems()
                        adapter.notifyDataSetChanged()
                    } else {
                        // Pre-increment from 3 numbers the rows from 4; five sorted entries give
                        // rows ranked 4 and 5.
                        var rank = 3
                        val dataList = list.drop(3).map { item -> RankInfoItem(rankType, isRadioLeft, tabPosition, ++rank, item) }
                        adapter.items = dataList
                        adapter.notifyDataSetChanged()
                    }
                }

            }
        }
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed.
        if (isRadioLeft) parentViewModel.leftGlobalListLive.observe(viewLifecycleOwner, observer) else parentViewModel.rightGlobalListLive.observe(viewLifecycleOwner, observer)
    }

    /**
     * Each branch yields a Double?, with counts converted, so the selector is comparable. Kotlin
     * orders null below any value, so in this descending sort entries with a null metric end up
     * last. Ties keep their incoming order because the sort is stable.
     */
    internal suspend fun sortListViaAsync(rawList: List<RankBean>) = withContext(Dispatchers.IO) { // 异步排序
        rawList.sortedByDescending { rawItem ->
            when (rankType) {
                0 -> {
                    when (tabPosition) {
                        0 -> rawItem.totalPerformanceAmount
                        1 -> rawItem.unacceptPerformanceAmount
                        2 -> rawItem.acceptPerformanceAmount
                        3 -> rawItem.totalCommissionAmount
                        4 -> rawItem.unacceptCommissionAmount
                        5 -> rawItem.acceptCommissionAmount
                        else -> rawItem.totalContractCount?.toDouble()
                    }
                }

                1 -> {
                    when (tabPosition) {
                        0 -> rawItem.receivePerformanceAmount
                        1 -> rawItem.incomePerformanceAmount
                        2 -> rawItem.receiveSettledAmount
                        3 -> rawItem.unexpendSettledAmount
                        4 -> rawItem.totalContractCount?.toDouble()
                        else -> {
                            // Only here does the side flag change the metric: the left list ranks
                            // by report views, the right by channel companies.
                            if (isRadioLeft) rawItem.totalReportViewCount?.toDouble() else rawItem.channelCompanyCount?.toDouble()
                        }
                    }
                }

                2 -> {
                    when (tabPosition) {
                        0 -> rawItem.newReportCount?.toDouble()
                        1 -> rawItem.newViewCount?.toDouble()
                        2 -> rawItem.uncheckedtViewCount?.toDouble()
                        3 -> rawItem.checkedViewCount?.toDouble()
                        else -> rawItem.refusedViewCount?.toDouble()
                    }
                }

                else -> {
                    // This branch covers any rank type other than 0, 1 or 2; tabs beyond 1 rank by
                    // dealt customers.
                    when (tabPosition) {
                        0 -> rawItem.receivePerformanceAmount
                        1 -> rawItem.incomePerformanceAmount
                        else -> rawItem.dealtCustomerCount?.toDouble()
                    }
                }
            }
        }
    }
}
