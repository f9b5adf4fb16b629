/*
 * Shows a ranking screen whose kind comes from the "rankType" intent extra (0 to 3), with a
 * two-page pager and an end-side drawer holding a filter form. Which filter layout and view model
 * fill the drawer depends on both the rank type and which of the two radio buttons is selected,
 * giving eight pairs; handleFilter rebuilds the drawer whenever the selection changes. Each shown
 * filter view model, once observed, sends its request to RankViewModel.setRankReq and closes the
 * drawer. Department picks returned from another activity go to whichever filter view model is
 * currently shown.
 */
package vip.sunland.android.main.ui.rank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.base.TabPagerAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityRankBinding
import vip.sunland.android.main.databinding.LayoutDrawerRankGsjxGrBinding
import vip.sunland.android.main.databinding.LayoutDrawerRankGsjxTdBinding
import vip.sunland.android.main.databinding.LayoutDrawerRankGsyjGrBinding
import vip.sunland.android.main.databinding.LayoutDrawerRankGsyjTdBinding
import vip.sunland.android.main.databinding.LayoutDrawerRankQdyjGsBinding
import vip.sunland.android.main.databinding.LayoutDrawerRankQdyjTdBinding
import vip.sunland.android.main.databinding.LayoutDrawerRankXmzyjGrBinding
import vip.sunland.android.main.databinding.LayoutDrawerRankXmzyjTdBinding

//排行榜页
class RankActivity : BaseActivity() {

    /**
     * Lazy, so setContentView runs the first time binding is read, which is inside handleFilter
     * during onCreate, after super.onCreate.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityRankBinding>(this, R.layout.activity_rank) }
    private val viewModel by viewModels<RankViewModel>()

    /**
     * Every filter view model is activity-scoped, so its state outlives the drawer layout it is
     * bound to and is still there when the user switches back.
     */
    private val filterGsyjGrVm by viewModels<RankFilterGsyjGrViewModel>()
    private val filterGsyjTdVm by viewModels<RankFilterGsyjTdViewModel>()
    private val filterQdyjGsVm by viewModels<RankFilterQdyjGsViewModel>()
    private val filterQdyjTdVm by viewModels<RankFilterQdyjTdViewModel>()
    private val filterGsjxGrVm by viewModels<RankFilterGsjxGrViewModel>()
    private val filterGsjxTdVm by viewModels<RankFilterGsjxTdViewModel>()
    private val filterXmzGrVm by viewModels<RankFilterXmzyjGrViewModel>()
    private val filterXmzTdVm by viewModels<RankFilterXmzyjTdViewModel>()

    /**
     * True for the first pager page (rb_0) and false for the second; together with rankType it
     * picks the drawer layout.
     */
    private var isLeftRadio = true
    /**
     * Values outside 0..3 leave the drawer empty and make department results be ignored.
     */
    private var rankType = 0

    // Filter view models that already have an observer attached for this activity.
    private val observedFilterVms = mutableSetOf<RankFilterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Must be set before handleFilter and initTabAndPager, both of which branch on it; a
        // missing extra gives 0.
        rankType = intent.getIntExtra("rankType", 0)

        // First read of binding happens here, which inflates the activity layout.
        handleFilter()

        initTabAndPager()


        binding.apply {
            vm = viewModel
        }

        // Runs after vm is bound, so the layout observes whatever this call sets up.
        viewModel.initRankType(rankType)


    }

    private fun initTabAndPager(){

        // Position 0 gets true and position 1 gets false, matching how isLeftRadio pairs with rb_0
        // and rb_1.
        val adapter = object : TabPagerAdapter(supportFragmentManager, 2) {
            override fun initFragments(position: Int): Fragment {
                return RankTabPagerFragment.newInstance(rankType, position == 0)
            }
        }
        binding.viewPager.adapter = adapter

    }


    private fun handleFilter() {
        val filterContainer = binding.includedDrawerContent.filterContainer
        // Clearing first keeps exactly one filter layout in the container; the dropped binding's
        // view model keeps its state.
        filterContainer.removeAllViews()

        when (rankType) {
            0 -> {
                if (isLeftRadio) {
                    // attachToParent is true, so the inflated view is added to filterContainer
                    // directly.
                    DataBindingUtil.inflate<LayoutDrawerRankGsyjGrBinding>(layoutInflater, R.layout.layout_drawer_rank_gsyj_gr, filterContainer, true)
                        .apply { vm = filterGsyjGrVm }
                    observeFilterTrigger(filterGsyjGrVm)

                } else {
                    DataBindingUtil.inflate<LayoutDrawerRankGsyjTdBinding>(layoutInflater, R.layout.layout_drawer_rank_gsyj_td, filterContainer, true)
                        .apply { vm = filterGsyjTdVm }
                    observeFilterTrigger(filterGsyjTdVm)
                }

            }
            1 -> {
                if (isLeftRadio) {
                    DataBindingUtil.inflate<LayoutDrawerRankQdyjGsBinding>(layoutInflater, R.layout.layout_drawer_rank_qdyj_gs, filterContainer, true)
                        .apply { vm = filterQdyjGsVm }
                    observeFilterTrigger(filterQdyjGsVm)
                } else {
                    DataBindingUtil.inflate<LayoutDrawerRankQdyjTdBinding>(layoutInflater, R.layout.layout_drawer_rank_qdyj_td, filterContainer, true)
                        .apply { vm = filterQdyjTdVm }
                    observeFilterTrigger(filterQdyjTdVm)
                }
            }

            2 -> {
                if (isLeftRadio) {
                    DataBindingUtil.inflate<LayoutDrawerRankGsjxGrBinding>(layoutInflater, R.layout.layout_drawer_rank_gsjx_gr, filterContainer, true)
                        .apply { vm = filterGsjxGrVm }
                    observeFilterTrigger(filterGsjxGrVm)
                } else {
                    DataBindingUtil.inflate<LayoutDrawerRankGsjxTdBinding>(layoutInflater, R.layout.layout_drawer_rank_gsjx_td, filterContainer, true)
                        .apply { vm = filterGsjxTdVm }
                    observeFilterTrigger(filterGsjxTdVm)
                }
            }

            3 -> {
                if (isLeftRadio) {
                    DataBindingUtil.inflate<LayoutDrawerRankXmzyjGrBinding>(layoutInflater, R.layout.layout_drawer_rank_xmzyj_gr, filterContainer, true)
                        .apply { vm = filterXmzGrVm }
                    observeFilterTrigger(filterXmzGrVm)
                } else {
                    DataBindingUtil.inflate<LayoutDrawerRankXmzyjTdBinding>(layoutInflater, R.layout.layout_drawer_rank_xmzyj_td, filterContainer, true)
                        .apply { vm = filterXmzTdVm }
                    observeFilterTrigger(filterXmzTdVm)
                }
            }
        }
    }

    private fun observeFilterTrigger(filterVm: RankFilterViewModel) {
        // add returns false for a view model already in the set, so switching from rb_1 back to
        // rb_0 does not add a second observer that would call setRankReq twice per trigger.
        if (!observedFilterVms.add(filterVm)) return
        filterVm.filterTriggerWithRankReqLive.observe(this, Observer {
            // The drawer closes before the new request reaches the main view model.
            binding.drawerLayout.closeDrawer(GravityCompat.END)

            viewModel.setRankReq(it)
        })
    }


    fun onClick(v: View) {

        when (v.id) {
            R.id.rb_0 -> {
                // Tapping the radio that is already selected does nothing, so the drawer is not
                // rebuilt and filter input stays as entered.
                if (binding.viewPager.currentItem != 0) {
                    binding.viewPager.currentItem = 0
                    isLeftRadio = true
                    handleFilter()
                }
            }

            // Mirrors rb_0 for the second page, setting isLeftRadio to false before the drawer is
            // rebuilt.
            R.id.rb_1 -> {
                if (binding.viewPager.currentItem != 1) {
                    binding.viewPager.currentItem = 1
                    isLeftRadio = false
                    handleFilter()
                }

            }

            // Opens the drawer holding the filter form that handleFilter last inflated.
            R.id.filter_tv -> {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }

        }
    }


    /**
     * Any request code is accepted; only RESULT_OK with non-null data is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //选择了部门
        if (resultCode == Activity.RESULT_OK && data != null) {
            val one = data.getIntegerArrayListExtra("one")
            // A missing or empty "one" list means no department was chosen, so nothing changes.
            if (one == null || one.isEmpty()) {
                return
            }
            // Only the first id is used; for [12, 7] the picked department is 12.
            val depId = one[0]
            // Same rankType and isLeftRadio dispatch as handleFilter, so the pick reaches the
            // filter view model bound in the drawer.
            when(rankType){
                0 ->{
                    if (isLeftRadio){
                        filterGsyjGrVm.onDepartmentPicked(depId)
                    }else{
                        filterGsyjTdVm.onDepartmentPicked(depId)
                    }
                }

                1 ->{
                    if (isLeftRadio){
                        filterQdyjGsVm.onDepartmentPicked(depId)
                    }else{
                        filterQdyjTdVm.onDepartmentPicked(depId)
                    }
                }

                2 ->{

                    if (isLeftRadio){
                        filterGsjxGrVm.onDepartmentPicked(depId)
                    }else{
                        filterGsjxTdVm.onDepartmentPicked(depId)
                    }

                }

                3 ->{
                    if (isLeftRadio){
                        filterXmzGrVm.onDepartmentPicked(depId)
                    }else{
                        filterXmzTdVm.onDepartmentPicked(depId)
                    }
                }
            }


        }
    }
}
