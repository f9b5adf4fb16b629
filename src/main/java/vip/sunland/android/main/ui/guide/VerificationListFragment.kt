/*
 * Shows one list of verification entries, either the to-be-verified ones or the verified ones,
 * depending on the type the fragment is given. The list view is built in code. onViewCreated
 * registers an observer on the parent view model first and then connects refresh and load-more to
 * parentVm.req. Each result stops the loading indicator and then either adds rows to the list or
 * passes the empty or error case to RvHelper. The first refresh runs in onLazyLoad, and an OK
 * result for request code 1 reloads the list.
 */
package vip.sunland.android.main.ui.guide

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Observer

import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.widget.CommonRecyclerView
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener

import vip.sunland.android.main.constant.VerifyType
import vip.sunland.android.main.constant.verifyType2Enum

class VerificationListFragment() : BaseFragment() {

    /**
     * The type is kept in the arguments, so an instance the framework re-creates through the
     * no-argument constructor lists the same type.
     */
    constructor(type: VerifyType) : this() {
        arguments = Bundle().apply { putInt("one", type.type) }
    }

    /**
     * Reads the key that the secondary constructor writes. Because it is lazy, the value is read
     * only once, on first use.
     */
    private val type by lazy { arguments?.getInt("one").verifyType2Enum() }

    /**
     * Resolved on first use, which is inside initVm once the view exists.
     */
    private val parentVm: VerifyVm by lazy {
        bindActivityViewModel(VerifyVm::class.java)
    }

    /**
     * Assigned in onCreateView, so any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var refreshLayout: CommonRecyclerView

    private fun initVm() {
        // Only these two types get an observer. For any other type, requests run but their results
        // fill nothing.
        when (type) {
            VerifyType.UNVERIFY -> parentVm.unVerifyCallback
                .observe(this, Observer {
                    hideLoading()
                    if (it.isSucceed) {
                        if (it.data().isNotEmpty()) {
                            // isLoadMore is passed through so that addItems and RvHelper can tell
                            // a first page from a later page.
                            refreshLayout.addItems(it.isLoadMore, it.data().map { item -> GuideToBeVerifyItem(item) })
                        } else {
                            RvHelper.handleEmpty(refreshLayout, it.isLoadMore)
                        }
                    } else {
                        RvHelper.handleError(refreshLayout, it.isLoadMore, it.throwableMsg)
                    }
                })
            VerifyType.VERIFIED -> parentVm.verifiedCallback
                .observe(this, Observer {
                    hideLoading()
                    if (it.isSucceed) {
                        if (it.data().isNotEmpty()) {
                            // rows without a main entry are skipped
                            val items = it.data().mapNotNull { item -> item.main }.map { main -> GuideVerifiedItem(main) }
                            // If the server returns three rows and none of them has a main entry,
                            // items is empty and the page is treated as empty.
                            if (items.isNotEmpty())
                                refreshLayout.addItems(it.isLoadMore, items)
                            else
                                RvHelper.handleEmpty(refreshLayout, it.isLoadMore)
                        } else {
                            RvHelper.handleEmpty(refreshLayout, it.isLoadMore)
                        }
                    } else {
                        RvHelper.handleError(refreshLayout, it.isLoadMore, it.throwableMsg)
                    }
                })
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val flContainer = FrameLayout(requireContext())
        refreshLayout = CommonRecyclerView(flContainer.context)
        flContainer.addView(refreshLayout)

        return flContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer must be registered before the listener below can fire a request.
        initVm()
        refreshLayout.setEventListener(object : SimpleEventListener() {
            override fun onRefreshData() {
                parentVm.req(type)
            }

            override fun onLoadMoreData() {
                // The second argument marks this as a load-more request, so the result comes back
                // with isLoadMore set.
                parentVm.req(type, true)
            }

            override fun onItemClick(adapter: BaseAdapter, position: Int) {
                val item = adapter.getItem(position)
                this@VerificationListFragment.dispatchVerifyClick(item)
            }
        })

    }

    override fun onLazyLoad() {
        // Load-more stays off until the first refresh starts.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.requestRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK reloads the list. A cancelled result or any other
        // code leaves the list unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshLayout.requestRefresh()
        }
    }
}
