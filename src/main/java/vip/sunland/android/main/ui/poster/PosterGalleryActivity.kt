/*
 * Hosts two poster pages under tabs, where the pages can only be changed by tapping a tab. The
 * first page is DmPosterTemplateFragment. The second is a PosterTemplateFragment with 2 under
 * "one" and no "two" value. The tab mediator labels the pages by position, and its titles cover
 * exactly the two pages the adapter reports.
 */
package vip.sunland.android.main.ui.poster

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityPosterGalleryBinding

class PosterGalleryActivity : BaseActivity() {

  private lateinit var binding: ActivityPosterGalleryBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    ViewKnife.lightStatusBar(window)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_poster_gallery)
    binding.setLifecycleOwner(this)
    binding.goBackBtn.setOnClickListener { onBackPressed() }

    (binding.viewPager.getChildAt(0) as RecyclerView).setOverScrollMode(
      RecyclerView.OVER_SCROLL_NEVER)
    // Swiping is disabled, so only tab taps change the page.
    binding.viewPager.isUserInputEnabled = false
    binding.viewPager.apply {
      adapter = object : FragmentStateAdapter(this@PosterGalleryActivity) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
          // A new fragment is built per call, and FragmentStateAdapter decides when to call this.
          if (position == 0) return DmPosterTemplateFragment()
          else {
            val minePoster = PosterTemplateFragment()
            val bundle = Bundle()
            bundle.putInt("one", 2)
            minePoster.arguments = bundle
            return minePoster
          }
        }
      }
    }

    // Titles are chosen by position 0 versus any other position, which matches the item count of
    // 2.
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
      tab.text = if (position == 0) "DM海报" else "我的海报"
    }.attach()
  }

  companion object {
  }
}
