/*
 * Shows three pages of browsing history in a ViewPager2 with matching tabs, and asks the shared
 * view model to load the history once on creation. Each page is a FootprintFragment that gets its
 * position through the "one" argument. All pages observe the same activity-scoped
 * FootprintViewModel, so this single fetch fills every tab.
 */
package vip.sunland.android.main.ui.entrust

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityFoorprintBinding

class FootprintActivity : BaseActivity() {
    private lateinit var binding: ActivityFoorprintBinding
    private val viewModel: FootprintViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_foorprint)
        binding.lifecycleOwner = this
        binding.goBackBtn.setOnClickListener { onBackPressed() }
        // Child 0 of a ViewPager2 is its internal RecyclerView; turning off its over-scroll
        // removes the edge glow when swiping past the first or last page.
        binding.viewPager.apply {
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            adapter = object : FragmentStateAdapter(this@FootprintActivity) {
                override fun getItemCount() = 3

                override fun createFragment(position: Int): Fragment {
                    val itemFragment = FootprintFragment()
                    val itemFragmentArgs = Bundle()
                    // The page index 0..2 stored under "one" decides which list of the fetched
                    // result the fragment shows.
                    itemFragmentArgs.putInt("one", position)
                    itemFragment.arguments = itemFragmentArgs
                    return itemFragment
                }
            }
        }
        // Tab positions must follow the fragment's type switch: 0 shows the lease history, 1 the
        // sale history, and any other value the project history.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "旺铺出租"
                1 -> "旺铺出售"
                else -> "新盘销售"
            }
        }.attach()

        // The id comes from the launching intent's "one" extra and may be null; it is passed on
        // unchanged.
        viewModel.fetchFootprint(intent.getStringExtra("one"))
    }

}
