/*
 * Hosts two HuanQianUI pages in a ViewPager with tabs. Each page gets its position as "one" and is
 * titled from huanQianState2Enum. The selected page is tracked in curPage, so the search button
 * opens SearchActivity with PROJECT for the first page and SECOND otherwise, animating from the
 * tapped view as a shared element. noOpDelegate supplies a do-nothing proxy, so the page listener
 * only has to override onPageSelected.
 */
package vip.sunland.android.main.ui.contract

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
import vip.sunland.android.main.databinding.ActivityHqBinding
import vip.sunland.android.main.constant.huanQianState2Enum
import vip.sunland.android.main.ui.SearchActivity

class HuanQianActivity : BaseActivity() {

    /**
     * The first access in onCreate calls setContentView and creates the binding.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityHqBinding>(this, R.layout.activity_hq) }

    private var curPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ViewKnife.lightStatusBar(window)
        binding.back.setOnClickListener { onBackPressed() }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the
        // resumed state.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getItem(position: Int): HuanQianUI {
                return HuanQianUI().apply { arguments = Bundle().apply { putInt("one", position) } }
            }

            override fun getCount(): Int {
                return 2
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return position.huanQianState2Enum().title
            }
        }
        // Listener methods that are not overridden are delegated by Kotlin interface delegation to
        // the no-op proxy.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener by noOpDelegate() {
            override fun onPageSelected(position: Int) {
                curPage = position
            }
        })
        binding.search.setOnClickListener {
            startActivity(
                    Intent(this, SearchActivity::class.java).apply {
                        // curPage starts at 0, so before any swipe the search opens with PROJECT.
                        putExtra("one", if (curPage == 0) SearchType.PROJECT else SearchType.SECOND)
                    },
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, it, "sharedElementName").toBundle()
            )
        }
        // The tabs take their labels from getPageTitle and stay in sync with the pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

}

// Proxy implementation whose methods all do nothing; callers override only the methods they need.
private inline fun <reified T : Any> noOpDelegate(): T {
    val javaClass = T::class.java
    // The handler ignores its proxy, method and argument parameters and returns Unit, which is
    // dropped for void methods; every OnPageChangeListener method returns nothing.
    return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(javaClass)) { _, _, _ -> } as T
}
