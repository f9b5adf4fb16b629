/*
 * Shows a three-tab collection screen whose pages are CollectionListFragment instances, one per
 * project type, in the fixed order NEW, SECOND, AUCTION. That position-to-type order appears in
 * three places: the fragment arguments, the TabLayoutMediator titles and the initial page chosen
 * from the intent. Reordering one of them without the others makes tabs and pages disagree. The
 * launching intent supplies the "key_chat" flag, which is passed to every page, and an optional
 * "one" type that picks the opening tab.
 */
package vip.sunland.android.main.ui.collection

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.ProjectType
import vip.sunland.android.main.databinding.ActivityMyCollectionBinding

class MyCollectionActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        val binding:ActivityMyCollectionBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_my_collection)
        binding.lifecycleOwner = this
        binding.goBackBtn.setOnClickListener {
            finish()
        }
        (binding.viewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).overScrollMode = android.view.View.OVER_SCROLL_NEVER
        binding.viewPager.adapter = object : androidx.viewpager2.adapter.FragmentStateAdapter(this) {
            /**
             * 返回Fragment的数量
             */
            override fun getItemCount(): Int {
                // This count must match the when branches below and in the mediator; position 2,
                // or any higher one, falls to the else branch (AUCTION).
                return 3
            }

            /**
             * 根据当前位置返回对应的Fragment
             */
            override fun createFragment(position: Int): Fragment {
                val fragment = CollectionListFragment()
                val args = Bundle()
                when (position) {
                    0 -> {
                        args.putString("one", ProjectType.NEW.type)
                    }
                    1 -> {
                        args.putString("one", ProjectType.SECOND.type)
                    } else -> {
                        args.putString("one", ProjectType.AUCTION.type)
                    }
                }
                args.putBoolean("key_chat", intent.getBooleanExtra("key_chat", false))
                fragment.arguments = args
                return fragment
            }

        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val title = when (position) {
                0 -> {
                    ProjectType.NEW.title
                }
                1 -> {
                    ProjectType.SECOND.title
                } else -> {
                    ProjectType.AUCTION.title
                }
            }
            tab.text = title
        }.attach()
        // If the type matches none of the three, or the extra is absent, the pager stays on its
        // default first page (NEW).
        val two = intent.getStringExtra("one")
        if (two != null) {
            if (two == ProjectType.NEW.type) {
                binding.viewPager.currentItem = 0
            } else if (two == ProjectType.SECOND.type) {
                binding.viewPager.currentItem = 1
            } else if (two == ProjectType.AUCTION.type) {
                binding.viewPager.currentItem = 2
            }
        }
    }
}
