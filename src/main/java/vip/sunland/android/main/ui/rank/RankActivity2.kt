package vip.sunland.android.main.ui.rank

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import edu.ralriria.android.base.BaseActivity
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityRank2Binding

//带看、报备、新客和渠道排行榜页
class RankActivity2 : BaseActivity() {

    /**
     * Shared with every RankListFragment2 page: the picked date range goes to all of them.
     */
    private val hostViewModel by viewModels<RankHostViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityRank2Binding = DataBindingUtil.setContentView(this, R.layout.activity_rank2)
        binding.lifecycleOwner = this
        binding.setVm(hostViewModel)
        binding.setTimePickerClick {
            DatePickerBottomSheetDialog().apply {
                callback = { startDate, endDate ->
                    hostViewModel.setDateRangeAndNotify(startDate, endDate)
                }
            }.show(supportFragmentManager, "date_picker_dialog")
        }

        // rankType 1 (the channel managers' list of the overview) shows the channel data types,
        // any other type the report, viewing and new-customer ones; see RankViewModel2.rankDataType.
        val pages = if (intent.getIntExtra("rankType", 0) == 1) {
            listOf(10 to "带看", 11 to "应收业绩", 12 to "实收业绩", 13 to "成交")
        } else {
            listOf(0 to "报备", 1 to "1级带看", 2 to "2级带看", 3 to "新客", 4 to "总带看")
        }
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            // RankListFragment2 reads its data type from "one".
            override fun createFragment(position: Int): Fragment = RankListFragment2().apply {
                arguments = Bundle().apply { putInt("one", pages[position].first) }
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = pages[position].second
        }.attach()
    }
}
