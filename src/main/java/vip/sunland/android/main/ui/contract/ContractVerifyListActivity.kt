/*
 * Shows contract verification records on two tabs, unverified and verified, with a search entry
 * and a filter drawer on the end side. The pager adapter is built only when the view model first
 * reports the unverified count. Later counts only refresh the first tab's title. The drawer's list
 * shows one of two filter sets, picked by curPage. Confirming the drawer writes the selected
 * values into the view model's LiveData for that page.
 */
package vip.sunland.android.main.ui.contract

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.ktx.toGone
import edu.ralriria.android.ktx.toVisible
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.ContractVerify
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.constant.contractVerify2Enum
import vip.sunland.android.main.databinding.FragmentProjectsBinding
import vip.sunland.android.main.item.DrawerFilterUtil
import vip.sunland.android.main.item.DrawerGridItem
import vip.sunland.android.main.item.FilterType
import vip.sunland.android.main.item.assembleContractVerifyFilterItems
import vip.sunland.android.main.ui.SearchActivity
import java.lang.reflect.Proxy

class ContractVerifyListActivity : BaseActivity() {

    private val vm by lazy { bindViewModel(ContractVerifyVM::class.java) }
    /**
     * The lazy delegate calls setContentView on first access, so the layout is inflated at the
     * first binding use in onCreate, after super.onCreate.
     */
    private val binding: FragmentProjectsBinding by lazy {
        DataBindingUtil.setContentView<FragmentProjectsBinding>(this, R.layout.fragment_projects)
    }

    private var curPage = 0   // 当前viewpager所在页面
    /**
     * Each page keeps its own filter list for the whole activity, so selections on one tab survive
     * switching to the other; the true argument builds the verified variant.
     */
    private val unVerifyFilters = assembleContractVerifyFilterItems()
    private val verifiedFilters = assembleContractVerifyFilterItems(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)

        binding.map.toGone()
        binding.back.toVisible()
        binding.back.setOnClickListener { onBackPressed() }
        // callbacks not overridden here are delegated to a proxy that does nothing
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener by (Proxy.newProxyInstance(
            ViewPager.OnPageChangeListener::class.java.classLoader,
            arrayOf(ViewPager.OnPageChangeListener::class.java)
        ) { _, _, _ -> Unit } as ViewPager.OnPageChangeListener) {
            override fun onPageSelected(position: Int) {
                // Stored so that search, reset and the ok button act on the visible tab.
                curPage = position
                assembleFilterItems(position)
            }
        })

        binding.search.text = "搜索签约人/部门/项目"
        binding.search.setOnClickListener {
            // The tapped search view is handed to the next activity as a shared element for the
            // transition.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, it, "sharedElementName")
            startActivity(Intent(this@ContractVerifyListActivity, SearchActivity::class.java).apply {
                // search type: 12 for the unverified page, 13 for the verified page
                putExtra("one", if (curPage == 0) SearchType.CONTACT_UNCHECK else SearchType.CONTACT_CHECKED)
            }, options.toBundle())
        }

        binding.filter.setOnClickListener { binding.drawerLayout.openDrawer(Gravity.END) }
        binding.prjRv.adapter = BaseAdapter()
        // Clears only the grid items of the list shown now; the other page's list is untouched,
        // and nothing reaches the view model until ok is pressed.
        binding.reset.setOnClickListener {
            (binding.prjRv.adapter as BaseAdapter).items.filterIsInstance(DrawerGridItem::class.java).forEach { it.reset() }
            (binding.prjRv.adapter as BaseAdapter).notifyDataSetChanged()
        }
        binding.ok.setOnClickListener {
            extractFilters()
            binding.drawerLayout.closeDrawer(Gravity.END)
        }

        // Fills the drawer for page 0 before any page change has happened.
        assembleFilterItems(curPage)
        // Loading stays visible until the first unverified count arrives.
        showLoading()
        vm.unVerifyCountCallback.observe(this) { unVerifyCnt ->
            hideLoading()
            // The first emission creates the adapter and links the tabs. Later emissions only
            // update cnt and notify, which makes the linked TabLayout rebuild its titles.
            if (pagerAdapter == null) {
                pagerAdapter = PagerAdapter(supportFragmentManager, unVerifyCnt)
                binding.viewPager.adapter = pagerAdapter
                binding.tabLayout.setupWithViewPager(binding.viewPager)
            } else {
                pagerAdapter?.setCnt(unVerifyCnt)
                pagerAdapter?.notifyDataSetChanged()
            }
        }
        vm.reqUnVerifyCount()
    }

    private fun assembleFilterItems(pageIndex: Int) {
        (binding.prjRv.adapter as BaseAdapter).apply {
            items = if (pageIndex == 0) unVerifyFilters else verifiedFilters
            notifyDataSetChanged()
        }
    }

    /**
     * Each DrawerGridItem's selection is reduced to one string. HTLX goes to ht, SHZT goes to
     * shzt, and other types are ignored. A type with no item leaves its value null.
     */
    private fun extractFilters() {
        var ht: String? = null
        var shzt: String? = null

        (binding.prjRv.adapter as BaseAdapter).items.filterIsInstance(DrawerGridItem::class.java).forEach {
            val selectStr = DrawerFilterUtil.filterSelectedStr(it.drawerBeans)
            when (it.type) {
                FilterType.HTLX -> ht = DrawerFilterUtil.getSingleStr(selectStr)
                FilterType.SHZT -> shzt = DrawerFilterUtil.getSingleStr(selectStr)
                else -> {}
            }
        }

        // The unverified page takes only the HTLX value; the verified page receives both values as
        // a pair.
        if (curPage == 0) {
            (vm.unVerifyFilter as MutableLiveData<String?>).value = ht
        } else {
            vm.verifiedFilter.value = ht to shzt
        }
    }

    /**
     * Null until the first unverified count is delivered.
     */
    private var pagerAdapter: PagerAdapter? = null

    inner class PagerAdapter(fm: FragmentManager, private var cnt: Int) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Both fragments are created with the adapter, each given its page index under "one".
         */
        private val fragments = SparseArray<Fragment>().apply {
            put(0, ContractVerifyUI().apply { arguments = Bundle().apply { putInt("one", 0) } })
            put(1, ContractVerifyUI().apply { arguments = Bundle().apply { putInt("one", 1) } })
        }

        fun setCnt(unVerifyCnt: Int) {
            this.cnt = unVerifyCnt
        }

        /**
         * Returns the prebuilt fragment; only positions 0 and 1 have one.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * The page count is fixed; cnt only changes a title.
         */
        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position.contractVerify2Enum()) {
                ContractVerify.UNVERIFY -> {
                    // The count appears only when positive: cnt 5 gives the unverified title
                    // followed by "(5)", while cnt 0 gives the plain title.
                    if (cnt > 0) {
                        "${ContractVerify.UNVERIFY.title}($cnt)"
                    } else {
                        ContractVerify.UNVERIFY.title
                    }
                }
                ContractVerify.VERIFIED -> ContractVerify.VERIFIED.title
            }
        }
    }

}
