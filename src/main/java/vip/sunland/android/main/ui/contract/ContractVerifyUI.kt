/*
 * Shows a pull-to-refresh list of contract verification records for one verification state, read
 * from the "one" argument. RealVerifyVm loads pages and posts results to listCallback, which this
 * fragment turns into ContractVerifyItem rows, an empty state or an error state. Filter values
 * published on the activity-level ContractVerifyVM each show a loading indicator and reload the
 * list. An event bus refresh event also reloads it and, on the unverified tab, asks the host model
 * to fetch the pending count again. Tapping a row opens ContractDetailActivity with a set of
 * sections chosen by the record's type.
 */
package vip.sunland.android.main.ui.contract

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.entity.ContractVerifyBean
import edu.ralriria.android.pojo.ComplexData
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.CommonRecyclerView
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener

import org.greenrobot.eventbus.Subscribe

import vip.sunland.android.main.constant.ContractAttr
import vip.sunland.android.main.constant.ContractVerify
import vip.sunland.android.main.constant.contractVerify2Enum
import vip.sunland.android.main.item.ContractVerifyItem

class ContractVerifyUI : BaseFragment() {

    private lateinit var refreshLayout: CommonRecyclerView

    /**
     * The "one" int argument is mapped to a ContractVerify value; being lazy, it is read on first
     * use, so arguments must already be set by then.
     */
    private val state by lazy { requireArguments().getInt("one").contractVerify2Enum() }

    private val parentVm by lazy { bindActivityViewModel(ContractVerifyVM::class.java) }

    private val viewModel by lazy { bindViewModel(RealVerifyVm::class.java) }

    /**
     * Obtained through the activityViewModels delegate and used here only to request the
     * unverified count.
     */
    private val hostViewModel: ContractVerifyVM by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes the tab's state to the view model before the result observer and any load request
        // below are set up.
        viewModel.initState(state)

        // The observer is tied to the fragment's own lifecycle, not the view's, and hides the
        // loading indicator for both success and failure results.
        viewModel.listCallback.observe(this, Observer {
            hideLoading()
            if (it.isSucceed()) {
                // Each record becomes an item; the boolean flag is true only on the VERIFIED tab.
                val items = it.data()!!.map { data ->
                    ContractVerifyItem(state == ContractVerify.VERIFIED, data)
                }
                // An empty page goes to handleEmpty with the load-more flag, so an empty first
                // page and an empty extra page are handled differently there.
                if (items.isEmpty()) RvHelper.handleEmpty(refreshLayout, it.isLoadMore()) else {
                    refreshLayout.addItems(it.isLoadMore(), items)
                    refreshLayout.endRefreshOrLoadMore()
                }

            } else RvHelper.handleError(refreshLayout, it.isLoadMore(), it.throwableMsg)
        })

        // The root view is built in code; refreshLayout is assigned here so onViewCreated and the
        // observer can reach it.
        return FrameLayout(requireContext()).apply {
            addView(CommonRecyclerView(context).also { refreshLayout = it })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws light grey dividers inset 15 dp on both sides.
        refreshLayout.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                        .color(0xFFEEEEEE.toInt()).margin(ViewKnife.dip2px(15f), ViewKnife.dip2px(15f))
                        .build())
        refreshLayout.setEventListener(object : SimpleEventListener() {

            // A refresh asks for the first page by passing false, while load-more passes true.
            override fun onRefreshData() {
                viewModel.load(false)
            }

            override fun onLoadMoreData() {
                viewModel.load(true)
            }

            override fun onItemClick(adapter: BaseAdapter, position: Int) {
                (adapter.getItem(position) as? ContractVerifyItem)?.let {
                    startActivity(Intent(context, ContractDetailActivity::class.java).apply {
                        // The record type picks which ContractAttr ordinals the detail screen
                        // gets; for example "Income" gives four (CJXX, YSFC, HTSS, HTJL), and any
                        // unknown type gives only CJXX.
                        when (it.data.type) {
                            "Commit" -> putExtra("one", arrayListOf(
                                    ContractAttr.CJXX.ordinal, ContractAttr.YSFC.ordinal, ContractAttr.HTJL.ordinal))
                            "Income" -> putExtra("one", arrayListOf(
                                    ContractAttr.CJXX.ordinal, ContractAttr.YSFC.ordinal,
                                    ContractAttr.HTSS.ordinal, ContractAttr.HTJL.ordinal))
                            "Exchange" -> putExtra("one", arrayListOf(
                                    ContractAttr.CJXX.ordinal, ContractAttr.HTJL.ordinal))
                            else -> putExtra("one", arrayListOf(ContractAttr.CJXX.ordinal))
                        }
                        putExtra("two", it.data.id)
                        // Only records on the unverified tab also carry "three" = 1 and their type
                        // string.
                        if (state == ContractVerify.UNVERIFY) {
                            putExtra("three", 1)
                            putExtra("four", it.data.type)
                        }
                    })
                }
            }
        })
        // Paging is switched off for this list.
        refreshLayout.setEnableLoadMore(false)

        // Filters are observed with the view lifecycle. UNVERIFY reloads with a type string,
        // VERIFIED with a pair of type and state, and any other state observes no filter.
        when(state) {
            ContractVerify.UNVERIFY -> {
                parentVm.unVerifyFilter.observe(viewLifecycleOwner, Observer {
                    showLoading()
                    viewModel.load(type = it)
                })
            }
            ContractVerify.VERIFIED -> {
                parentVm.verifiedFilter.observe(viewLifecycleOwner, Observer {
                    showLoading()
                    viewModel.load(type = it.first, state = it.second)
                })
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the
        // fragment's whole lifetime, even while its view is gone.
        Event.register(this)
    }

    override fun onLazyLoad() {
        // Starts a refresh, which reaches onRefreshData and loads the first page.
        refreshLayout.requestRefresh()
    }

    @Subscribe
    fun onEvent(event: Event) {
        // Only REFRESH_ON_CONTRACT_VERIFIED is handled; any other event code is ignored.
        when(event.code) {
            EventConst.REFRESH_ON_CONTRACT_VERIFIED -> {
                if (state == ContractVerify.UNVERIFY) {
                    hostViewModel.reqUnVerifyCount()
                }
                viewModel.load(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Event.unregister(this)
    }
}
