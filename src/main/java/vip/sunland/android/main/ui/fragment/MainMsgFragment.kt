/*
 * Inflates the message screen and links a four-page ViewPager2 to a tab strip. Each page is a new
 * MessageListFragment told its own position, and the tab titles are given in the same order, so
 * tab i selects page i. The binding is set before any view is used.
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

class MainMsgFragment: BaseFragment() {

    private lateinit var binding: FragmentMessageBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false)
        binding.apply {
            // With four pages and a limit of 3, every page is within three of any other. Once
            // built, all four stay alive while swiping.
            viewPager.offscreenPageLimit = 3
            // 去除 RecyclerView 过度滚动模式
            (viewPager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            // Pages are owned by this fragment's child FragmentManager and view lifecycle.
            viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {

                // Keep this count equal to the four tab titles passed below, or tabs and pages
                // will no longer pair up.
                override fun getItemCount() = 4

                override fun createFragment(position: Int): Fragment {
                    return MessageListFragment().apply {
                        arguments = Bundle().apply {
                            // Each page gets its index, 0 to 3, in its arguments under the key
                            // "one".
                            putInt("one", position)
                        }
                    }
                }
            }
            // The array order decides which title labels which page, so it must follow the page
            // positions.
            tabContainer.bindViewPager2(

                    viewPager,
                    arrayOf("新房", "二手房", "客户带看", "客户委托"),
                    TabContainer.TabAttr().apply {
                        height = 38.dp
                        uncheckedBackgroundColor = Color.parseColor("#f5f5f5")
                    })
        }
        return binding.root
    }
}
