/*
 * Builds a tab strip and a pager of RankListFragment pages for one rank type and one side of a
 * left/right choice, both read from the arguments written by newInstance. The page count and tab
 * labels are fixed per rank type, and for type 1 the labels also depend on the side. Request
 * parameters arrive from the activity-scoped RankViewModel and are fetched through this fragment's
 * own RankTabPagerViewModel. The result is written back into the parent's left or right global
 * list.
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
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.qmui.QMUtil
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.FragmentRankTabPagerBinding

class RankTabPagerFragment : BaseFragment() {

    companion object {
        /**
         * The keys param_0 and param_1 must match those read in onCreateView; without arguments
         * the fields keep 0 and true.
         */
        fun newInstance(rankType: Int, isRadioLeft: Boolean): Fragment = RankTabPagerFragment().apply {
            arguments = Bundle().apply {
                putInt("param_0", rankType)
                putBoolean("param_1", isRadioLeft)
            }
        }
    }

    private var rankType: Int = 0
    private var isRadioLeft: Boolean = true

    private val parentViewModel: RankViewModel by activityViewModels()
    private val viewModel: RankTabPagerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentRankTabPagerBinding>(
            inflater, R.layout.fragment_rank_tab_pager, container, false
        )
        binding.lifecycleOwner = this

        // Read before initTabAndPager, because the page count, the labels and the page fragments
        // all depend on these values.
        arguments?.apply {
            rankType = getInt("param_0")
            isRadioLeft = getBoolean("param_1")
        }

        initTabAndPager(binding)
        initObserver()

        return binding.root
    }

    private fun initTabAndPager(binding: FragmentRankTabPagerBinding) {
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // Type 0 has 7 pages, type 1 has 6, type 2 has 5 and any other type has 3; for
                // those three-page types the tabs are switched to fixed mode on each call so they
                // share the width.
                return when (rankType) {
                    0 -> 7
                    1 -> 6
                    2 -> 5
                    else -> {
                        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
                        3
                    }
                }
            }

            override fun createFragment(position: Int): Fragment {
                return RankListFragment.newInstance(rankType, isRadioLeft, position)
            }
        }
        binding.viewPager2.adapter = adapter
        // Keeps every other page alive next to the current one; for example, 7 pages for type 0
        // give a limit of 6. This read of itemCount also sets fixed tab mode for the three-page
        // types before the mediator attaches.
        binding.viewPager2.offscreenPageLimit = adapter.itemCount - 1

        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            when (rankType) {
                0 -> {
                    when (position) {
                        0 -> tab.text = "总业绩"
                        1 -> tab.text = "未审核业绩"
                        2 -> tab.text = "已审核业绩"
                        3 -> tab.text = "总提成"
                        4 -> tab.text = "未审核提成"
                        5 -> tab.text = "已审核提成"
                        else -> tab.text = "成交单数"
                    }
                }
                1 -> {
                    if (isRadioLeft) {
                        when (position) {
                            0 -> tab.text = "应收业绩"
                            1 -> tab.text = "实收业绩"
                            2 -> tab.text = "应结款金额"
                            3 -> tab.text = "未结款金额"
                            4 -> tab.text = "成交单数"
                            else -> tab.text = "带看量"
                        }
                    } else {
                        when (position) {
                            0 -> tab.text = "应收业绩"
                            1 -> tab.text = "实收业绩"
                            2 -> tab.text = "渠道待结款金额"
                            3 -> tab.text = "渠道未结款金额"
                            4 -> tab.text = "成交单数"
                            else -> tab.text = "合作渠道公司"
                        }
                    }
                }
                2 -> {
                    when (position) {
                        0 -> tab.text = "新增报备"
                        1 -> tab.text = "新增带看"
                        2 -> tab.text = "未审核带看"
                        3 -> tab.text = "有效带看"
                        else -> tab.text = "无效带看"
                    }
                }
                else -> {
                    when (position) {
                        0 -> tab.text = "应收总业绩"
                        1 -> tab.text = "实收总业绩"
                        else -> tab.text = "成交客数"
                    }
                }
            }
        }.attach()
    }

    private fun initObserver() {
        viewModel.rankListLive.observe(viewLifecycleOwner, Observer {
            // The side chosen at creation decides which shared list is replaced, so a fragment
            // made with isRadioLeft false only writes the right list. On failure neither list
            // changes and the error message is passed to QMUtil.failHint.
            if (it.isSucceed())
                if (isRadioLeft)
                    parentViewModel.updateLeftGlobalList(it.data())
                else
                    parentViewModel.updateRightGlobalList(it.data())
            else
                QMUtil.failHint(it.throwableMsg).observe(this, Observer {})
        })
        parentViewModel.rankReqLive.observe(viewLifecycleOwner, Observer {
            // Each non-null request value from the parent triggers a fetch for this fragment's
            // rank type and side; null values are ignored.
            if (null != it) {
                viewModel.request(rankType, isRadioLeft, it)
            }
        })
    }
}
