/*
 * Lets the user pick one second-source project from a list that can be narrowed to nearby entries
 * once the location is known, or found through a search screen. onCreate wires the list and
 * buttons, observes the view model's list data and registers a receiver for location broadcasts,
 * then sets up the view model and asks for fine location permission. When permission is granted, a
 * locating dialog shows and LocationService starts; a broadcast with coordinates switches the view
 * model to nearby mode and refreshes the list. Confirming a selection and picking a project in
 * search both end with RESULT_OK and the chosen SecProject under "one".
 */
package vip.sunland.android.main.ui.guide

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat

import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.SecProject
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.qmui.QMUITipDialog
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.ActivitySelect2ndSrcBinding
import vip.sunland.android.main.service.LocationService
import vip.sunland.android.main.ui.SearchActivity
import vip.sunland.android.main.ui.second.SecondSrcViewModel

class Select2ndSrcActivity : BaseTitleActivity(), PermResult {

    private val binding by lazy {
        // Lazy, so the layout is inflated and set as content on first access, which is initViews
        // during onCreate.
        setDataBindingLayout(R.layout.activity_select_2nd_src) as ActivitySelect2ndSrcBinding
    }

    private val viewModel by lazy {
        bindViewModel(SecondSrcViewModel::class.java)
    }

    /**
     * Created only once permission is granted and stays null otherwise, so every use is
     * null-checked.
     */
    private var locatingDialog: QMUITipDialog? = null

    private val locatedReceiver = MyLocatedReceiver()

    /**
     * Registered as a field, so it is in place before the activity starts, as result launchers
     * require. A search result with no project under "one" leaves this screen open.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { res ->
                val project = res.getParcelableExtra<SecProject>("one")
                if (project != null) {
                    val result = Intent().apply {
                        putExtra("one", project)
                    }
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
        }
    }

    private fun initObservers() {

        // Each emission ends the loading state first, whether it brings data or an error.
        viewModel.dataListLiveData.observe(this) {
            hideLoading()
            if (it.isSucceed) {
                val items = it.data().map {
                    Src2ndSelectionItem(it)
                }
                if (items.isEmpty()) {
                    // An empty page goes to RvHelper together with whether it was a load-more, so
                    // an empty first page and an exhausted list can be handled differently.
                    RvHelper.handleEmpty(binding.crv, it.isLoadMore)
                } else {
                    binding.crv.addItems(it.isLoadMore, items)
                    binding.crv.endRefreshOrLoadMore()
                }
            } else {
                RvHelper.handleError(binding.crv, it.isLoadMore, it.throwableMsg)
            }
        }

        // Paired with unregisterReceiver in onDestroy; that call throws if this registration has
        // not happened.
        registerReceiver(locatedReceiver, IntentFilter().apply {
            addAction("action_located")
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        initObservers()
        initData()
    }

    private fun initViews() {
        binding.searchTv.setOnClickListener {
            val activityOptionsCompat =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, it, "sharedElementName")
            val intent = Intent(this, SearchActivity::class.java).putExtra("one", SearchType.SECOND_SOURCE_SELECTION)
            launcher.launch(intent, activityOptionsCompat)
        }

        binding.crv.setEventListener(object : SimpleEventListener() {
            override fun onRefreshData() {
                viewModel.load(false)
            }

            override fun onLoadMoreData() {
                viewModel.load(true)
            }

            override fun onItemClick(adapter: BaseAdapter, position: Int) {
                if (adapter.getItem(position) is Src2ndSelectionItem) {
                    val item = adapter.getItem(position) as Src2ndSelectionItem
                    // Toggles, so tapping the selected row again leaves nothing selected.
                    item.selected.apply {
                        set(!get())
                    }

                    // Single selection: clear every other selected item
                    if (item.selected.get()) {
                        adapter.items
                                .filterIsInstance<Src2ndSelectionItem>()
                                .filter { it != item && it.selected.get() }
                                .forEach {
                                    it.selected.set(false)
                                }
                    }
                }
            }
        })

        binding.okTv.setOnClickListener {
            val selectedList = binding.crv.adapter.items.filterIsInstance<Src2ndSelectionItem>()
                    .filter {
                        it.selected.get()
                    }
            if (selectedList.isEmpty()) {
                // With nothing selected the screen stays open and only a toast is shown.
                ToastUtils.shortToast("请先选择")
            } else {
                Intent().apply {
                    // The click handler keeps at most one row selected, so the first entry is the
                    // only one.
                    putExtra("one", selectedList[0].src)
                }.also {
                    setResult(Activity.RESULT_OK, it)
                }
                finish()
            }
        }
    }

    private fun initData() {
        viewModel.setup(null, "All")
        // Request code 1; onPermissionNext, this class's PermResult callback, is where locating
        // starts.
        PermissionChecker.create(1)
                .with(Manifest.permission.ACCESS_FINE_LOCATION, true)
                .rationale("需要获取定位权限，请允许")
                .check(this)
    }

    /**
     * The dialog opened here is closed when coordinates arrive or in onDestroy, whichever comes
     * first.
     */
    override fun onPermissionNext(code: Int) {
        locatingDialog = QMUITipDialog.Builder(this).setIconType(1)
                .setTipWord("正在定位...")
                .create()
        locatingDialog?.show()
        LocationService.start(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing a dialog that is still showing stops its window outliving the activity.
        locatingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        unregisterReceiver(locatedReceiver)
    }

    /**
     * Inner, so it can reach the view model, binding and dialog of this activity.
     */
    private inner class MyLocatedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "action_located") {
                val latlng = intent.getDoubleArrayExtra("key_lat_lng")
                // Broadcasts without the coordinate array are ignored and leave the locating
                // dialog up.
                if (latlng != null) {
                    viewModel.setupNearby(latlng[0], latlng[1])
                    locatingDialog?.dismiss()
                    // Refreshing after setupNearby makes the reload use the new coordinates.
                    binding.crv.requestRefresh()
                }
            }
        }
    }
}
