/*
 * Hosts two fixed tabs of SecondSrcFragment, with lease at position 0 and sell at 1, and opens the
 * map screen for the current tab. Intent extras give the starting deal type (default lease), the
 * property type (default "All") and two flags. All of these are copied into each fragment's
 * arguments. A page callback keeps selectedDealType in step with the visible tab. The map button
 * reads the per-tab property type from SecondSourcesViewModel.
 */
package vip.sunland.android.main.ui.second

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.databinding.ActivitySecondSourcesBinding

class SecondSourcesActivity : BaseActivity() {
    private lateinit var binding: ActivitySecondSourcesBinding
    private val viewModel: SecondSourcesViewModel by viewModels()

    /**
     * Starts from the intent and is then rewritten by the page callback on every tab change.
     */
    private lateinit var selectedDealType: String
    /**
     * Read only when a fragment is created, so both tabs start with this same value and later
     * changes never reach it.
     */
    private lateinit var selectedPropertyType: String // for all subtabs
    private var fromDiscountSet = false
    private var pickSrc2Chat = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_second_sources)
        binding.lifecycleOwner = this

        selectedDealType = intent.getStringExtra("one") ?: DealType.LEASE.type
        selectedPropertyType = intent.getStringExtra("two") ?: "All"
        fromDiscountSet = intent.getBooleanExtra("three", false)
        pickSrc2Chat = intent.getBooleanExtra("key_chat", false)

        binding.goBackBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.toMapTv.setOnClickListener {
            val intent = Intent(this, SecondMapSourcesActivity::class.java)
            intent.putExtra("one", selectedDealType)
            // Page 0 is the lease tab. The ViewModel values start as "Business", not the "All"
            // default used here.
            val selectedPropertyTypeInternal = if (binding.viewPager.currentItem == 0) {
                viewModel.selectedLeasePropertyType
            } else {
                viewModel.selectedSellPropertyType
            }
            intent.putExtra("two", selectedPropertyTypeInternal)
            startActivity(intent)
        }

        // no over scroll
        val rView = binding.viewPager.getChildAt(0) as RecyclerView
        // ViewPager2's first child is its internal RecyclerView, which draws the overscroll
        // effect.
        rView.overScrollMode = View.OVER_SCROLL_NEVER
        // disable swiping between pages
        binding.viewPager.isUserInputEnabled = false

        // The position-to-deal-type mapping here must match the page callback and the tab titles
        // below.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment {
                val f = SecondSrcFragment()
                f.arguments = Bundle().apply {
                    putString("one", if (position == 0) DealType.LEASE.type else DealType.SELL.type)
                    putString("two", selectedPropertyType)
                    putBoolean("three", fromDiscountSet)
                    putBoolean("four", pickSrc2Chat)
                }
                return f
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Also fires on the programmatic switch to page 1 at the end of onCreate.
                selectedDealType = if (position == 0) DealType.LEASE.type else DealType.SELL.type
            }
        })

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "商铺租赁" else "商铺出售"
        }.attach()

        // Set after the adapter and callback are attached, so the callback records SELL; otherwise
        // page 0 and LEASE remain.
        if (selectedDealType == DealType.SELL.type) binding.viewPager.currentItem = 1
    }
}
