/*
 * Shows a two-page guide screen: a ViewPager2 holds two GuideListFragment pages, and a
 * TabLayoutMediator labels their tabs. The selected page decides the action icon, the search type
 * sent to SearchActivity, and which request screen the action button opens. When a request screen
 * returns RESULT_OK with data, its "one" extra picks the fragment tag, and that page is refreshed.
 */
package vip.sunland.android.main.ui.guide

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.ActivityGuideBinding
import vip.sunland.android.main.ui.SearchActivity

class GuideActivity : BaseActivity() {

    /**
     * The layout is inflated and set as content view on first access, which happens in onCreate
     * after super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityGuideBinding>(this, R.layout.activity_guide)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)

        binding.goBackIv.setOnClickListener {
            onBackPressed()
        }

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return GuideListFragment().apply {
                    arguments = Bundle().apply {
                        // Page 0 gets "one" = false and page 1 gets true, so each fragment knows
                        // which list it shows.
                        putBoolean("one", position != 0)
                    }
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.actionIv.setImageResource(R.drawable.ic_guide_1st)
                } else {
                    binding.actionIv.setImageResource(R.drawable.ic_guide_2nd)
                }
            }
        })
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "一手带看" else "二手带看"
        }.attach()

        binding.searchIv.setOnClickListener {
            // The tapped search icon is the shared element of the transition into SearchActivity.
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, it, "sharedElementName"
            )
            startActivity(
                Intent(this, SearchActivity::class.java)
                    .putExtra("one", if (binding.viewPager.currentItem == 0) SearchType.GUIDE_1ST else SearchType.GUIDE_2ND),
                option.toBundle()
            )
        }
        binding.actionIv.setOnClickListener {
            val first = binding.viewPager.currentItem == 0
            if (first) {
                // onActivityResult ignores these request codes 1 and 2. It picks the page only
                // from the returned "one" extra.
                startActivityForResult(Intent(mThis, Guide1stReqActivity::class.java), 1)
            } else {
                startActivityForResult(Intent(mThis, Guide2ndReqActivity::class.java), 2)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val one = data.getIntExtra("one", 0)
            // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is
            // the position. An extra of 1 gives "f1", the second page, and a missing extra
            // defaults to "f0". If nothing is found, the safe cast gives null and no refresh
            // happens.
            val f = supportFragmentManager.findFragmentByTag("f${one}") as? GuideListFragment
            f?.refreshPage()
        }
    }
}
