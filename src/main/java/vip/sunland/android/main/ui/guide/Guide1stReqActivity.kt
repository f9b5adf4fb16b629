/*
 * Lets the user pick one reported customer from a paged, filterable list and passes its id to an
 * upload dialog. Clicks, search and list events go to Guide1stReqVm, which reloads the list
 * whenever the project, date range or keyword filter changes. Results come back through the
 * LiveData observers set up in initVm, which fill the RecyclerView or show its empty or error
 * state. Loading is shown when a filter action starts and hidden when the list result or the
 * project list for the picker arrives.
 */
package vip.sunland.android.main.ui.guide

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.ktx.component1
import edu.ralriria.android.ktx.component2
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.listener.RecyclerViewEventListener
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityGuide1stReqBinding
import vip.sunland.android.main.ui.dialog.CustomDateDialog
import vip.sunland.android.main.ui.dialog.ProjectSelectDialog

class Guide1stReqActivity : BaseTitleActivity() {

    /**
     * Inflated and set on first access, which happens in onCreate when the first listener is
     * attached.
     */
    private val binding: ActivityGuide1stReqBinding by lazy {
        setDataBindingLayout(R.layout.activity_guide_1st_req)
    }
    private val viewModel: Guide1stReqVm by lazy {
        bindViewModel(Guide1stReqVm::class.java)
    }

    private fun initVm() {
        viewModel.filterCallback.observe(this) {
            // An empty or null project name is shown as "全部". The id in first is passed on
            // unchanged, so a null id clears the project filter.
            binding.xm.text =
                if (it.second.isNullOrEmpty()) "全部" else it.second
            showLoading()
            viewModel.onFilterProjectChanged(it.first)
        }
        viewModel.projectReadyCallback.observe(this) {
            hideLoading()
            ProjectSelectDialog(this@Guide1stReqActivity, viewModel).show(binding.xm)
        }
        viewModel.dateCallback.observe(this) { (from, to) ->
            showLoading()
            if (from != null && to != null) {
                // Joins the first three array elements with hyphens and no zero padding, e.g. {7,
                // 3, 9} gives "7-3-9". The label and the request get the same strings, and a null
                // at either end clears the whole date filter.
                val fStr = "${from[0]}-${from[1]}-${from[2]}"
                val tStr = "${to[0]}-${to[1]}-${to[2]}"
                binding.sj.text = "$fStr ~ $tStr"
                viewModel.onFilterDateRangeChanged(fStr, tStr)
            } else {
                binding.sj.text = "时间"
                viewModel.onFilterDateRangeChanged(null, null)
            }
        }
        viewModel.callBack.observe(this) {
            hideLoading()
            if (it.isSucceed) {
                // data() is taken as non-null whenever isSucceed is true. An empty page goes to
                // RvHelper.handleEmpty together with isLoadMore instead of adding nothing.
                if (it.data()!!.isNotEmpty()) {
                    val items = it.data()!!.map { BaoBeiItem(it) }
                    binding.recyclerView.addItems(it.isLoadMore, items)
                } else {
                    RvHelper.handleEmpty(binding.recyclerView, it.isLoadMore)
                }
            } else {
                RvHelper.handleError(binding.recyclerView, it.isLoadMore, it.throwableMsg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("从报备客户中选择")

        binding.xm.setOnClickListener {
            showLoading()
            viewModel.openFilter(1)
        }
        binding.sj.setOnClickListener {
            CustomDateDialog(this@Guide1stReqActivity, viewModel.dateCallback).show(it)
        }
        binding.nextStepTv.setOnClickListener {
            // Collects the ids of all items whose selected flag is set. onItemClick keeps at most
            // one selected, so this normally holds zero or one id.
            val selectedList = binding.recyclerView.adapter.items
                .filterIsInstance<BaoBeiItem>()
                .filter { it.selected.get() }
                .map { it.data.id }
            if (selectedList.isEmpty()) {
                ToastUtils.shortToast("请先选择")
            } else {
                val uploadDialog = Guide1stPicUploadFragment()
                val bundle = Bundle()
                // The ids reach Guide1stPicUploadFragment as a string list under the key "one",
                // which the fragment must read with the same key.
                bundle.putStringArrayList("one", ArrayList<String>(selectedList))
                uploadDialog.arguments = bundle
                uploadDialog.show(
                    supportFragmentManager,
                    "guiding_upload_dialog"
                )
            }
        }

        binding.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.input.text.toString()
                // An empty query is ignored but the search action is still consumed, so clearing
                // the box and searching keeps the previous keyword filter.
                if (key.isNotEmpty()) {
                    showLoading()
                    viewModel.onFilterKeywordChanged(key)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.recyclerView.setEventListener(
            // callbacks not overridden here go to a proxy that does nothing
            object : RecyclerViewEventListener
            by (Proxy.newProxyInstance(
                RecyclerViewEventListener::class.java.classLoader,
                arrayOf(RecyclerViewEventListener::class.java),
                InvocationHandler { _, _, _ -> }
            ) as RecyclerViewEventListener) {
                // Load more asks for the next page, and refresh restarts at page 1. Both keep the
                // filters stored in the view model's request.
                override fun onLoadMoreData() {
                    viewModel.reqList(true)
                }

                override fun onRefreshData() {
                    viewModel.reqList(false)
                }

                override fun onItemClick(position: Int) {
                    val itemAt = binding.recyclerView.adapter.getItem(position)
                    if (itemAt is BaoBeiItem) {
                        // Toggles the tapped item, and all other selected items are cleared only
                        // when it ends up selected, which gives single selection. Tapping an
                        // already selected item just deselects it.
                        itemAt.selected.set(!itemAt.selected.get())
                        if (!itemAt.selected.get()) {
                            return
                        }
                        binding.recyclerView.adapter.items
                            .filterIsInstance<BaoBeiItem>()
                            .filter { it != itemAt && it.selected.get() }
                            .forEach {
                                it.selected.set(false)
                            }
                    }
                }
            }
        )
        // Observers are registered before the initial refresh is requested, so the first page
        // result has a listener.
        initVm()
        binding.recyclerView.requestRefresh()
    }
}
