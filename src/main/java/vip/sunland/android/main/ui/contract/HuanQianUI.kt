/*
 * Shows a paged list of contracts for one HuanQianState taken from the fragment arguments, loaded
 * through RealHqVm. The view is built in code as a FrameLayout that wraps a CommonRecyclerView.
 * Refresh events from the list call the view model's load, and results come back through
 * listCallback, which adds items, shows an empty state or shows an error. Tapping an item opens
 * ContractDetailActivity for a result, and an OK result reloads page one.
 */
package vip.sunland.android.main.ui.contract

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
import vip.sunland.android.main.constant.ContractAttr
import vip.sunland.android.main.constant.HuanQianState
import vip.sunland.android.main.constant.huanQianState2Enum
import vip.sunland.android.main.item.ContractCanApplyItem
import vip.sunland.android.main.item.ContractModifyItem

class HuanQianUI : BaseFragment() {

    /**
     * The int under "one" is required: requireArguments throws if the fragment has no arguments,
     * and lazy delays the read until the first load.
     */
    private val type: HuanQianState by lazy {
        requireArguments().getInt("one").huanQianState2Enum()
    }
    private val viewModel by lazy { bindViewModel(RealHqVm::class.java) }
    private lateinit var refreshLayout: CommonRecyclerView


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The observer uses refreshLayout, which is assigned below; results only arrive after a
        // load, and loads start from list events or onLazyLoad.
        viewModel.listCallback.observe(this, Observer {
            hideLoading()
            if (it.isSucceed) {
                // A null or empty page goes to handleEmpty, and isLoadMore tells it whether this
                // was the first page or a later one.
                if (it.data().isNullOrEmpty()) RvHelper.handleEmpty(refreshLayout, it.isLoadMore)
                else {
                    // isLoadMore is passed on so addItems can tell a fresh refresh from a further
                    // page.
                    refreshLayout.addItems(it.isLoadMore, it.data())
                    refreshLayout.endRefreshOrLoadMore()
                }
            } else RvHelper.handleError(refreshLayout, it.isLoadMore, it.throwableMsg)
        })

        val frame = FrameLayout(requireContext())
        refreshLayout = CommonRecyclerView(context)
        frame.addView(refreshLayout)
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout.setEventListener(object : SimpleEventListener() {
            override fun onRefreshData() = viewModel.load(false, type)

            override fun onLoadMoreData() = viewModel.load(true, type)

            override fun onItemClick(adapter: BaseAdapter, position: Int) {
                val intent = Intent(context, ContractDetailActivity::class.java)
                // The detail screen gets a list of ContractAttr ordinals under "one" and the
                // contract id under "two". Can-apply items also set "three" to 2, and every launch
                // uses request code 1.
                val list = arrayListOf(ContractAttr.CJXX.ordinal, ContractAttr.HTJL.ordinal)
                intent.putExtra("one", list)
                val item = adapter.getItem(position)
                if (item is ContractModifyItem)
                    startActivityForResult(intent.putExtra("two", item.data.id), 1)
                else if (item is ContractCanApplyItem)
                    startActivityForResult(intent.putExtra("two", item.data.id).putExtra("three", 2)
                            , 1)

            }

        })
        // With load-more turned off, list events only trigger onRefreshData, even though
        // onLoadMoreData is still wired.
        refreshLayout.setEnableLoadMore(false)
    }

    override fun onLazyLoad() {
        // The first refresh fires onRefreshData, which runs load(false, type) for page 1.
        refreshLayout.requestRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any child result of RESULT_OK reloads page 1.
        if (resultCode != Activity.RESULT_OK) return
        viewModel.load(false, type)
    }

}
