/*
 * Hosts four poster template pages in a ViewPager2 with a tab for each. Each page is a new
 * PosterTemplateFragment whose arguments hold 1 under "one" and the 1-based page number under
 * "two", so position 0 gets 1 and position 3 gets 4.
 */
package vip.sunland.android.main.ui.poster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import edu.ralriria.android.base.BaseFragment
import vip.sunland.android.main.databinding.FragmentDmPosterGalleryBinding

class DmPosterTemplateFragment : BaseFragment() {

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    val binding = FragmentDmPosterGalleryBinding.inflate(inflater, container, false)
    (binding.viewPager.getChildAt(0) as RecyclerView).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER)
    binding.viewPager.setAdapter(object : FragmentStateAdapter(this) {
      // This count must match the titles below, and any fifth page would take the else title.
      override fun getItemCount(): Int = 4

      override fun createFragment(position: Int): Fragment {
        val fragment = PosterTemplateFragment()
        val bundle = Bundle()
        bundle.putInt("one", 1)
        bundle.putInt("two", position + 1)
        fragment.arguments = bundle
        return fragment
      }
    })


    // attach requires the pager's adapter to be set already, which is why it comes after
    // setAdapter.
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
      tab.text = when (position) {
        0 -> "业务推广"
        1 -> "品宣海报"
        2 -> "成交案例"
        else -> "市场报告"
      }
    }.attach()
    return binding.root
  }
}
