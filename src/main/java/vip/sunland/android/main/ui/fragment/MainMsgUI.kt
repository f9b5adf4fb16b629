/*
 * Hosts three message-list pages in a ViewPager2 with a tab strip above it. Each page is a
 * MessageListFragment told which list to show by an integer "type" argument (0, 1 or 2) that
 * matches its position. The adapter creates the pages lazily, and the tab container switches
 * between them.
 */
package vip.sunland.android.main.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.widget.TabContainer
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.FragmentMessageBinding

class MainMsgUI : BaseFragment() {

    private lateinit var binding: FragmentMessageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false)
        val viewPager = binding.viewPager
        // With only three pages, a limit of 3 keeps every page alive once it has been created, so
        // switching tabs does not rebuild lists.
        viewPager.offscreenPageLimit = 3
        (viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        // Pages are child fragments tied to the view's lifecycle, so they are rebuilt along with
        // this fragment's view.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int {
                return 3
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> MessageListFragment().apply {
                        arguments = Bundle().apply { putInt("type", 0) }
                    }
                    1 -> MessageListFragment().apply {
                        arguments = Bundle().apply { putInt("type", 1) }
                    }
                    else -> MessageListFragment().apply {
                        arguments = Bundle().apply { putInt("type", 2) }
                    }
                }
            }
        }
        // The title order must match the page positions 0, 1 and 2.
        binding.tabContainer.bindViewPager2(binding.viewPager, arrayOf("新房", "二手房", "客户带看"), TabContainer.TabAttr().apply {
            height = 38.dp
            uncheckedBackgroundColor = Color.parseColor("#f5f5f5")
        })
        return binding.root
    }

}
