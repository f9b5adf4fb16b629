/*
 * Shows a paged list of BaoBeiItem rows that can be filtered by project, state, date range and
 * search keyword. Taps on the filter views open dialogs, and their choices come back through
 * LiveData observers registered in initVm. Those observers forward each choice to Guide1stReqVm.
 * List results arrive on vm.callBack and are appended, or turned into empty or error states. Other
 * screens are started through result launchers: a successful add refreshes the list, and a search
 * result becomes a keyword filter.
 */
package vip.sunland.android.main.ui.baobei

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.entity.BaoBeiDone
import edu.ralriria.android.ktx.lightToolbar
import edu.ralriria.android.manager.ConfigManager
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.widget.recyclerview.listener.RecyclerViewEventListener
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.BaobeiState
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.ActivityBaobeiListBinding
import vip.sunland.android.main.ui.ReportCustomerActivity
import vip.sunland.android.main.ui.SearchActivity
import vip.sunland.android.main.ui.dialog.BaobeiSelectDialog
import vip.sunland.android.main.ui.dialog.ProjectSelectDialog
import vip.sunland.android.main.ui.dialog.StatDateDialog
import vip.sunland.android.main.ui.guide.BaoBeiItem
import vip.sunland.android.main.ui.guide.Guide1stReqVm
import vip.sunland.android.main.viewmodel.StatFilterViewModel

class BaoBeiListActivity : BaseTitleActivity() {
    private val binding: ActivityBaobeiListBinding by lazy {
        setDataBindingLayout(R.layout.activity_baobei_list)
    }
    private val vm: Guide1stReqVm by lazy {
        bindViewModel(Guide1stReqVm::class.java)
    }
    private val dateFilterVm by viewModels<StatFilterViewModel>()
    /**
     * Launchers are created as field initializers because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    private val addLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK)
            binding.recyclerView.requestRefresh()
    }

    /**
     * Reads the "one" extra, the same key the search intent is given; a missing extra passes null
     * through.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK)
            vm.onFilterKeywordChanged(it.data?.getStringExtra("one"))
    }

    private fun initVm() {
        vm.setPublic(true)
        // The pair's first value goes to the view model as the project filter, and the second is
        // the label shown on xm. A null or empty label shows "全部".
        vm.filterCallback.observe(this) {
            binding.xm.text = if (it.second.isNullOrEmpty()) "全部" else it.second
            showLoading()
            vm.onFilterProjectChanged(it.first)
        }
        // Answers the showLoading call made when xm is tapped, then anchors the project dialog to
        // xm.
        vm.projectReadyCallback.observe(this) {
            hideLoading()
            ProjectSelectDialog(this, vm).show(binding.xm)
        }
        dateFilterVm.filterChangeCallback.observe(this) {
            binding.sj.text = it.second
            // Each date array is joined without zero padding, so the elements [y, 3, 5] produce
            // "y-3-5".
            vm.onFilterDateRangeChanged(
                "${dateFilterVm.startDate[0]}-${dateFilterVm.startDate[1]}-${dateFilterVm.startDate[2]}",
                "${dateFilterVm.endDate[0]}-${dateFilterVm.endDate[1]}-${dateFilterVm.endDate[2]}"
            )
        }
        // This is where loading shown by filter changes is hidden. isLoadMore chooses between
        // appending and replacing rows, and it also decides how RvHelper renders an empty or
        // failed page.
        vm.callBack.observe(this) {
            hideLoading()
            if (it.isSucceed) {
                if (it.data().isNotEmpty()) {
                    binding.recyclerView.addItems(it.isLoadMore, it.data().map { BaoBeiItem(it) })
                } else
                    RvHelper.handleEmpty(binding.recyclerView, it.isLoadMore)
            } else
                RvHelper.handleError(binding.recyclerView, it.isLoadMore, it.throwableMsg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVm()
        binding.action.setOnClickListener {
            addLauncher.launch(Intent(this, ReportCustomerActivity::class.java))
        }
        binding.xm.setOnClickListener {
            showLoading()
            vm.openFilter(1)
        }
        binding.zt.setOnClickListener {
            // The initial label "状态" is swapped for BaobeiState.ALL's title, so the dialog gets a
            // real state title.
            var content = binding.zt.text.toString()
            if (content == "状态")
                content = BaobeiState.ALL.title
            BaobeiSelectDialog(this, content) {
                showLoading()
                binding.zt.text = it.title
                vm.onFilterStateChanged(it.type)
            }.show(it)
        }
        binding.sj.setOnClickListener {
            StatDateDialog(this, dateFilterVm).show(it)
        }
        // Callbacks not overridden here are routed to a proxy that does nothing
        binding.recyclerView.setEventListener(object : RecyclerViewEventListener by Proxy.newProxyInstance(
            RecyclerViewEventListener::class.java.classLoader,
            arrayOf(RecyclerViewEventListener::class.java),
            InvocationHandler { _, _, _ -> Unit }
        ) as RecyclerViewEventListener {
            // The boolean passed to reqList comes back as isLoadMore in the callBack observer.
            override fun onLoadMoreData() {
                vm.reqList(true)
            }
            override fun onRefreshData() {
                vm.reqList(false)
            }
            override fun onItemClick(position: Int) {
                // Clicks on rows that are not BaoBeiItem do nothing.
                if (binding.recyclerView.adapter.getItem(position) is BaoBeiItem) {
                    // The notice repeats on every item click until its positive button is pressed,
                    // which stores key_baobei as true.
                    val done = ConfigManager.getBooleanValue("key_baobei", false)
                    if (!done) {
                        GeneralDialog.build(0).title("提示").message("「已转报备」表示驻场已收到报备消息，正在转发给开发商。请以实际结果为准。")
                            .positiveButton("知道了").showIgnoreState(supportFragmentManager) { _, _ ->
                                ConfigManager.setBooleanValue("key_baobei", true)
                            }
                    }
                }
            }
        })
        // The menu item is added inside post, so it is created on a later pass of the message loop
        // and tinted with the colour returned by lightToolbar.
        val (toolbar, lightColor) = lightToolbar()
        toolbar?.post {
            // Menu.NONE is 0, so this item has order 0, which is how onOptionsItemSelected
            // recognises it.
            val item = toolbar.menu.add(Menu.NONE, 0, Menu.NONE, "搜索").setIcon(R.drawable.action_search)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            item.icon?.setTint(lightColor)
        }
        // Starts the first load through onRefreshData, after the observers above are in place.
        binding.recyclerView.requestRefresh()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item with order 0 opens search as SearchType.REPORT. super is still called for every
        // item.
        if (item.order == 0) {
            searchLauncher.launch(Intent(this, SearchActivity::class.java).putExtra("one", SearchType.REPORT))
        }
        return super.onOptionsItemSelected(item)
    }
}
