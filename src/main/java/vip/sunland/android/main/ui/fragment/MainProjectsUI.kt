/*
 * Hosts two project list pages in a tabbed pager, plus a side drawer whose list holds filter items
 * for whichever page is shown. A page change stores the index in curPage and rebuilds the drawer
 * list. The drawer's confirm button reads the selected values into a request object for that page
 * and posts it to the view model, while reset clears the selections. curPage also picks the search
 * type sent to the search route and the project type passed to the map screen, which is started
 * from onPermissionNext, the callback for the permission check the map button begins.
 */
package vip.sunland.android.main.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.entity.NewProjectReq
import edu.ralriria.android.entity.SecProjectReq
import edu.ralriria.android.ktx.toGone
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.ProjectType
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.constant.ownAbility
import vip.sunland.android.main.constant.projectType2Enum
import vip.sunland.android.main.databinding.FragmentProjectsBinding
import vip.sunland.android.main.item.DrawerFilterUtil
import vip.sunland.android.main.item.DrawerGridItem
import vip.sunland.android.main.item.FilterType
import vip.sunland.android.main.item.assembleNewProjectFilterItems
import vip.sunland.android.main.item.assembleSecProjectFilterItems
import vip.sunland.android.main.ui.second.SecondMapSourcesActivity
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

class MainProjectsUI : BaseFragment(), PermResult {

    /**
     * Assigned in onCreateView; every use in onViewCreated and the click handlers depends on that
     * having run first.
     */
    private lateinit var binding: FragmentProjectsBinding

    /**
     * Created on first access, so the view model is bound only when extractFilters first posts a
     * filter.
     */
    private val vm by lazy { bindViewModel(ProjectsVM::class.java) }

    /**
     * Index of the selected pager page: 0 means the new-project page, and any other value is
     * treated as the second-hand page by search, filter and map logic.
     */
    private var curPage = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_projects,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Under this behavior only the current page's child fragment is moved to the resumed
        // state.
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

                override fun getCount(): Int {
                    return 2
                }

                override fun getItem(position: Int): BaseFragment {
                    // Only positions 0 and 1 are requested; SECOND and AUCTION both resolve to the
                    // same second-hand fragment.
                    return when (position.projectType2Enum()) {
                        ProjectType.NEW -> MainProjectUI()
                        ProjectType.SECOND, ProjectType.AUCTION -> SecondProjectUI()
                    }
                }

                override fun getPageTitle(position: Int): String {
                    return position.projectType2Enum().title
                }
            }
        // Only onPageSelected matters; the other callbacks go to a no-op proxy
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener by (
                Proxy.newProxyInstance(
                    ViewPager.OnPageChangeListener::class.java.classLoader,
                    arrayOf(ViewPager.OnPageChangeListener::class.java),
                    InvocationHandler { _, _, _ -> }) as ViewPager.OnPageChangeListener) {
            override fun onPageSelected(position: Int) {
                curPage = position
                assembleFilterItems(position)
            }
        })
        binding.search.setOnClickListener {
            val activityOptions =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    it,
                    "sharedElementName"
                )
            // curPage 0 searches projects and anything else searches second-hand listings; the
            // shared element transition starts from the clicked search view.
            ARouter.getInstance().build("/main/search")
                .withInt("one", if (curPage == 0) SearchType.PROJECT else SearchType.SECOND)
                .withOptionsCompat(activityOptions)
                .navigation(activity)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.filter.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.END)
        }
        binding.map.setOnClickListener {
            // Request code 1; the outcome comes back to this fragment through PermResult, where
            // onPermissionNext opens the map.
            PermissionChecker.create(1)
                .with(Manifest.permission.ACCESS_FINE_LOCATION, true)
                .rationale("需要获取定位权限，请允许")
                .check(this)
        }
        binding.prjRv.apply {
            // This adapter is the only store of the drawer's filter items; assembleFilterItems,
            // resetFilter and extractFilters all cast it back to BaseAdapter.
            adapter = BaseAdapter()
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.reset.setOnClickListener {
            resetFilter()
        }
        binding.ok.setOnClickListener {
            extractFilters()
            binding.drawerLayout.closeDrawer(Gravity.END)
        }
        // The page listener is not called for the initial page, so the new-project filters are
        // loaded here directly.
        assembleFilterItems(0)
        if (!ownAbility("project_new", "project_2ndhand")) {
            binding.tabLayout.toGone()
            when {
                ownAbility("project_2ndhand") -> {
                    // Moving from page 0 to 1 here reaches onPageSelected through the listener
                    // added above, which sets curPage to 1 and swaps in the second-hand filters.
                    binding.viewPager.currentItem = 1
                    binding.viewPager.setScrollState(false)
                }
                ownAbility("project_new") -> {
                    binding.viewPager.currentItem = 0
                    binding.viewPager.setScrollState(false)
                }
            }
        }
    }

    /**
     * Replaces the whole list with the filter items for the given page, 0 for new projects and any
     * other index for second-hand, then redraws every row.
     */
    private fun assembleFilterItems(index: Int): BaseAdapter {
        val itemList = if (index == 0) assembleNewProjectFilterItems() else assembleSecProjectFilterItems()
        return (binding.prjRv.adapter as BaseAdapter).apply {
            setItems(itemList)
            notifyDataSetChanged()
        }
    }

    /**
     * Clears selections only in DrawerGridItem entries; other item types in the list are left as
     * they are.
     */
    private fun resetFilter() {
        val adapter = binding.prjRv.adapter as BaseAdapter
        adapter.items.filterIsInstance(DrawerGridItem::class.java).forEach {
            it.reset()
        }
        adapter.notifyDataSetChanged()
    }

    private fun extractFilters() {
        val adapter = binding.prjRv.adapter as BaseAdapter
        // Lazy, so each request is built only if a branch or the final post touches it; the post
        // always creates the one for the current page, even when nothing is selected.
        val newFilter by lazy {
            NewProjectReq()
        }
        val secFilter by lazy {
            SecProjectReq()
        }
        adapter.items.filterIsInstance(DrawerGridItem::class.java).forEach { item ->
            val drawerBeans = item.drawerBeans
            val strList = DrawerFilterUtil.filterSelectedStr(drawerBeans)
            // The branch runs once per selected bean and writes the same joined value each time: a
            // group with three selections sets its field three times, and a group with none leaves
            // the field at the request's default.
            drawerBeans.filter { it.selected }.map { it.extra }.forEach {
                when (item.type) {
                    FilterType.WYLX -> if (curPage == 0) {
                        newFilter.propertyTypes = DrawerFilterUtil.getMultiStr(strList)
                    } else {
                        secFilter.propertyTypes = DrawerFilterUtil.getMultiStr(strList)
                    }
                    // This branch and the two below write one fixed request regardless of curPage;
                    // anything written into the request for the other page is never posted.
                    FilterType.FYXZ -> {
                        secFilter.dealTypes = DrawerFilterUtil.getMultiStr(strList)
                    }
                    FilterType.XMQY -> {
                        val intList = DrawerFilterUtil.filterSelectedInt(item.drawerBeans)
                        if (curPage == 0) {
                            newFilter.areaCodes = DrawerFilterUtil.getMultiInt(intList)
                        } else {
                            secFilter.areaCodes = DrawerFilterUtil.getMultiInt(intList)
                        }
                    }
                    FilterType.FYZT -> {
                        secFilter.sellStates = DrawerFilterUtil.getMultiStr(strList)
                    }
                    FilterType.XMBQ -> {
                        newFilter.tags = DrawerFilterUtil.getMultiStr(strList)
                    }
                    else -> {
                    }
                }
            }
        }
        // Only the request for the visible page reaches the view model.
        if (curPage == 0) {
            vm.newProjectFilter.value = newFilter
        } else {
            vm.secProjectFilter.value = secFilter
        }
    }

    /**
     * Passes the current page's project type as a Serializable extra under the key one.
     */
    override fun onPermissionNext(code: Int) {
        Intent(requireContext(), SecondMapSourcesActivity::class.java).run {
            putExtra("one", curPage.projectType2Enum() as Serializable)
            startActivity(this)
        }
    }

}
