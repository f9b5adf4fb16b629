/*
 * Shows a two-page pager of verification lists with project, date and customer-source filters, a
 * search button and a link to the unpassed list, passing every filter change to VerifyVm. The
 * selected page is kept in curPage, which the layout binds and whose change callback tells
 * VerifyVm the page type. initVm and that callback are registered before curPage.set(0), so the
 * first page's type reaches the view model. The project filter is two steps: a click asks VerifyVm
 * to prepare projects, and projectReadyCallback then opens the selection dialog.
 */
package vip.sunland.android.main.ui.guide

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.Px
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DaiKanSource
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.constant.VerifyType
import vip.sunland.android.main.constant.verifyType2Enum
import vip.sunland.android.main.databinding.ActivityVerificationBinding
import vip.sunland.android.main.ui.SearchActivity
import vip.sunland.android.main.ui.dialog.GuideSourceDialog
import vip.sunland.android.main.ui.dialog.ProjectSelectDialog
import vip.sunland.android.main.ui.dialog.StatDateDialog
import vip.sunland.android.main.viewmodel.StatFilterViewModel
import java.lang.reflect.Proxy

class VerificationActivity : BaseActivity() {
    /**
     * Lazy, so the layout is inflated and set as content on first use in onCreate, after
     * super.onCreate has run.
     */
    private val binding: ActivityVerificationBinding by lazy {
        DataBindingUtil.setContentView<ActivityVerificationBinding>(
            this,
            R.layout.activity_verification
        )
    }
    private val vm: VerifyVm by lazy {
        bindViewModel(VerifyVm::class.java)
    }
    private val dateFilterVm: StatFilterViewModel by viewModels()
    /**
     * Starts at -1 so that set(0) in onCreate is a real change; ObservableInt notifies only when
     * the value differs, so starting at 0 would never fire the page-type callback for the first
     * page.
     */
    private val curPage = ObservableInt(-1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)

        binding.position = curPage
        binding.unPassCount = vm.unPassCount
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

                // Called only when the fragment manager holds no fragment for that position yet,
                // and each page's verify type comes from its index.
                override fun getItem(position: Int): VerificationListFragment = VerificationListFragment(
                    position.verifyType2Enum()
                )

                override fun getCount() = 2

                override fun getPageTitle(position: Int) = position.verifyType2Enum().title

            }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Callbacks other than onPageSelected go to a proxy that does nothing
            private val delegate = Proxy.newProxyInstance(
                ViewPager.OnPageChangeListener::class.java.classLoader,
                arrayOf(ViewPager.OnPageChangeListener::class.java)
            ) { _, _, _ -> Unit } as ViewPager.OnPageChangeListener

            override fun onPageScrollStateChanged(p0: Int) {
                delegate.onPageScrollStateChanged(p0)
            }

            override fun onPageScrolled(p0: Int, p1: Float, @Px p2: Int) {
                delegate.onPageScrolled(p0, p1, p2)
            }

            // Only this callback does anything: the new index is stored, and the layout and the
            // page-type callback pick it up.
            override fun onPageSelected(p0: Int) {
                curPage.set(p0)
            }
        })

        binding.back.setOnClickListener { onBackPressed() }
        binding.search.setOnClickListener { searchView ->
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@VerificationActivity, searchView, "sharedElementName"
            )
            val intent = Intent(this@VerificationActivity, SearchActivity::class.java)
            // The search type follows the current page: if the page's type is UNVERIFY the search
            // gets SearchType.UNVERIFY, any other page gets VERIFIED.
            intent.putExtra("one", if (curPage.get().verifyType2Enum() == VerifyType.UNVERIFY) SearchType.UNVERIFY else SearchType.VERIFIED)
            startActivity(intent, option.toBundle())
        }
        binding.unPassed.setOnClickListener {
            startActivity(Intent(this@VerificationActivity, VerifiedNoListActivity::class.java))
        }
        binding.projectWrapper.setOnClickListener {
            // The loading indicator stays until projectReadyCallback fires, where it is hidden and
            // the project dialog opens.
            showLoading()
            vm.openFilter(1)
        }
        binding.dateWrapper.setOnClickListener { dateSelectView ->
            StatDateDialog(this@VerificationActivity, dateFilterVm).show(dateSelectView)
        }

        binding.sourceWrapper.setOnClickListener { sourceSelectView ->
            var curTitle = binding.source.text.toString()
            // The label still shows its placeholder text when no source has been picked, so the
            // dialog gets the ALL title and opens with that entry preselected.
            if (curTitle == "客户来源") {
                curTitle = DaiKanSource.ALL.title
            }
            // On a pick, the label shows the new title and its type goes to the view model.
            GuideSourceDialog(this, curTitle) {
                showLoading()
                binding.source.text = it.title
                vm.onCustomSourceChanged(it.type)
            }.show(sourceSelectView)

        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        initVm()

        // Registered after the listeners and before the first set, so every page change from here
        // on, including the initial one, reaches onPageTypeChanged.
        curPage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                vm.onPageTypeChanged(curPage.get().verifyType2Enum())
            }
        })

        curPage.set(0)

    }

    private fun initVm() {
        vm.projectReadyCallback.observe(this@VerificationActivity, Observer { stateData ->
            hideLoading()
            ProjectSelectDialog(this@VerificationActivity, vm).show(binding.projectWrapper)
        })
        vm.filterCallback.observe(this@VerificationActivity, Observer { pair ->
            binding.project.apply {
                // A null or empty project name shows 全部, yet the id in pair.first is still passed
                // on unchanged.
                text = if (pair.second.isNullOrEmpty()) "全部" else pair.second
                showLoading()
                vm.onProjectIdChanged(pair.first)
            }
        })
        dateFilterVm.filterChangeCallback.observe(this) { pair ->
            binding.date.text = pair.second
            // Each date is joined from its three parts with dashes and no zero padding, so parts 7
            // and 5 stay "7" and "5". 全部 leaves both null.
            vm.onDateRangeChanged(
                dateFilterVm.startDate?.run { "${this[0]}-${this[1]}-${this[2]}" },
                dateFilterVm.endDate?.run { "${this[0]}-${this[1]}-${this[2]}" }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Any OK result switches to the second page, whatever the request code.
            binding.viewPager.currentItem = 1
        }
    }
}
