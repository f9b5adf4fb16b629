/*
 * Hosts a two-page pager holding a sales-control fragment and a listings fragment, with tabs bound
 * to the pages, a back button and a search button. Intent extras feed everything: "one" is the
 * project id for both pages, "two" goes to the first page, and "three" goes to the second page and
 * the search screen. The listings tab title starts from extra "four" and is later replaced by
 * counts posted to the shared view model. Selecting the second page shows the search button
 * through the data-bound flag.
 */
package vip.sunland.android.main.ui.first

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityFirstHouseTypeSaleCtrlBinding
import vip.sunland.android.main.ui.SearchActivity

class FirstHouseTypeSaleCtrlActivity : BaseActivity() {

    private val viewModel by viewModels<FirstHouseTypeSaleCtrlVm>()

    private lateinit var binding: ActivityFirstHouseTypeSaleCtrlBinding
    /**
     * Bound into the layout; true only while the second page is selected.
     */
    private val searchVisible = ObservableBoolean()

    private var projectId: String? = null
    private var dealType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_first_house_type_sale_ctrl
        )

        binding.lifecycleOwner = this
        binding.searchVisible = searchVisible

        initViews()

        // A non-null count rewrites the second tab's title: 5 gives "房源(5)", while 0 or a negative
        // count gives plain "房源"; null leaves the title unchanged.
        viewModel.srcCount.observe(this) {
            if (it != null) {
                val srcTab = binding.tabLayout.getTabAt(1) ?: return@observe
                srcTab.text = "房源" + if (it > 0) "($it)" else ""
            }
        }
    }

    private fun initViews() {
        projectId = intent.getStringExtra("one")
        dealType = intent.getStringExtra("three")
        binding.goBackBtn.setOnClickListener {
            onBackPressed()
        }

        kotlin.run {
            // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so
            // turning off over-scroll there removes the edge glow.
            val rcv = binding.viewPager.getChildAt(0) as RecyclerView
            rcv.overScrollMode = View.OVER_SCROLL_NEVER
        }

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                // These fields are also refreshed when a page is created, and the search button
                // reads them later.
                this@FirstHouseTypeSaleCtrlActivity.let {
                    it.projectId = it.intent.getStringExtra("one")
                }
                return if (position == 0) {
                    // This local shadows the field, so the first page receives extra "two" while
                    // the field keeps extra "three".
                    val dealType = intent.getStringExtra("two")
                    return FirstSaleCtrlFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putString("one", projectId)
                                putString("two", dealType)
                            }
                        }
                } else {
                    this@FirstHouseTypeSaleCtrlActivity.let {
                        // Refreshing the field here means the second page and the search button
                        // use the same "three" value.
                        it.dealType = it.intent.getStringExtra("three")
                    }
                    return FirstHouseTypeFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putString("one", projectId)
                                putString("two", dealType)
                            }
                        }
                }
            }
        }
        val tabConfig =
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val cnt = intent.getIntExtra("four", 0)
                val title1 = "项目销控"
                if (cnt > 0) {
                    tab.text = if (position != 0) "房源(${cnt})" else title1
                } else {
                    tab.text = if (position != 0) "房源" else title1
                }
            }
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfig)
            .attach()

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                searchVisible.set(position == 1)
            }
        })

        binding.searchBtn.setOnClickListener {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                it,
                "sharedElementName"
            )
            startActivity(Intent(this, SearchActivity::class.java).apply {
                // The fixed code 24, the project id and the field dealType are the search screen's
                // inputs, and the clicked view is the shared element of the transition.
                putExtra("one", 24)
                putExtra("two", projectId)
                putExtra("three", dealType)
            }, options.toBundle())
        }
    }
}
