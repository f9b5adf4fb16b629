/*
 * Shows two tabs of verification lists, pending and verified, in a ViewPager linked to a tab
 * layout. Each page is a HostInfoVerifyListFragment whose "one" argument says whether it lists
 * pending records. The search button opens SearchActivity with a shared-element transition. It
 * passes the host-info search type and, only from the second tab, the "已审核" filter. A page-change
 * listener keeps curPage in step with the selected tab.
 */
package vip.sunland.android.main.ui.hostinfo

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife
import java.lang.reflect.Proxy
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.ActivityHostInfoVerifyTabBinding
import vip.sunland.android.main.ui.SearchActivity

class HostInfoVerifyListActivity : BaseActivity() {

    /**
     * Only onPageSelected writes this field; the search click reads viewPager.currentItem instead.
     */
    private var curPage: Int = 0
    private val binding: ActivityHostInfoVerifyTabBinding by lazy { DataBindingUtil.setContentView<ActivityHostInfoVerifyTabBinding>(this, R.layout.activity_host_info_verify_tab) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        binding.back.setOnClickListener { onBackPressed() }
        binding.search.setOnClickListener {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, it, "sharedElementName")
            val intent = Intent(this, SearchActivity::class.java).apply {
                putExtra("one", SearchType.HOST_INFO_VERIFY)
                // On tab 0 "two" is null, so the search is not given the "已审核" filter.
                putExtra("two", if (binding.viewPager.currentItem == 0) null else "已审核")
            }
            startActivity(intent, options.toBundle())
        }

        // With this behavior only the visible fragment is resumed, and the other page is held at
        // STARTED.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): HostInfoVerifyListFragment = HostInfoVerifyListFragment().also {
                Bundle().apply {
                    // Position 0 gets true (pending) and position 1 gets false (verified).
                    putBoolean("one", position == 0)
                    it.arguments = this
                }
            }

            override fun getCount(): Int = 2

            override fun getPageTitle(position: Int): CharSequence? {
                return if (position == 0) "待审核" else "已审核"
            }
        }
        // Only page selection matters; the other callbacks go to a no-op proxy
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener by (Proxy.newProxyInstance(
            ViewPager.OnPageChangeListener::class.java.classLoader,
            arrayOf(ViewPager.OnPageChangeListener::class.java),
            NoOpDelegate
        ) as ViewPager.OnPageChangeListener) {
            override fun onPageSelected(position: Int) {
                curPage = position
            }
        })
        // This runs after the adapter is set, so the tabs take their titles from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
