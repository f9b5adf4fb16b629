/*
 * Shows the contract draft list from ContractDraftListViewModel and lets each row be opened or
 * deleted. onCreate wires the adapter, pull-to-refresh and the state layout's retry callback to
 * requestData. initObservers then turns dataList into loading, empty, error or normal states and
 * turns delResult into row removals. A delete first records the tapped row in pendingDeletes and
 * then calls deleteData; the delResult handler looks that row up by position to find the item to
 * act on. Coming back from ContactNewActivity with RESULT_OK reloads the list.
 */
package vip.sunland.android.main.ui.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.listener.RefreshOnlyEventListener
import kotlin.Pair
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityStatedListBinding
import vip.sunland.android.main.item.ContractDraftBriefItem

class ContractDraftListActivity : BaseTitleActivity() {

    private lateinit var binding: ActivityStatedListBinding

    private lateinit var adapter: BaseAdapter
    /**
     * Keyed by the layout position at the moment delete was tapped. It holds the item itself, so
     * the result handler can find the item's current index even if rows have shifted meanwhile. A
     * second tap at the same position overwrites the entry.
     */
    private val pendingDeletes = mutableMapOf<Int, ContractDraftBriefItem?>()
    private val viewModel: ContractDraftListViewModel by lazy { bindViewModel(ContractDraftListViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setDataBindingLayout(R.layout.activity_stated_list)
        adapter = object : BaseAdapter() {
            override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.findViewById<View>(R.id.content_layout).setOnClickListener {
                    // The position is read when the click happens, not captured at bind time,
                    // because rows may have moved since binding.
                    val position0 = holder.layoutPosition
                    val item = adapter.getItem(position0) as ContractDraftBriefItem?
                    item?.data?.also {
                        val intent = Intent(mThis, ContactNewActivity::class.java)
                        intent.putExtra("one", it.content)
                        intent.putExtra("two", it.id)
                        // Request code 1 is not checked in onActivityResult; any RESULT_OK return
                        // triggers a reload.
                        startActivityForResult(intent, 1)
                    }
                }
                holder.itemView.findViewById<View>(R.id.delete_tv).setOnClickListener {
                    val position0 = holder.layoutPosition
                    val item = adapter.getItem(position0) as ContractDraftBriefItem?
                    item?.data?.id?.also {
                        // Stored before the request is sent, since the result carries only the
                        // position and is matched back to this item through it.
                        pendingDeletes[position0] = item
                        viewModel.deleteData(it, position0)
                    }
                }
            }
        }
        binding.crv.adapter = adapter
        binding.crv.setEventListener(object : RefreshOnlyEventListener(binding.crv) {
            override fun onRefreshData() {
                viewModel.requestData()
            }

            override fun onItemClick(position: Int) = Unit
        })

        binding.stateLayout.setCallback { viewModel.requestData() }
        // Loading stays visible until the first dataList emission switches to another state.
        binding.stateLayout.toLoading()

        initObservers()
        viewModel.requestData()
    }

    private fun initObservers() {
        val viewModel = bindViewModel(ContractDraftListViewModel::class.java)
        viewModel.dataList.observe(this) { data ->
            binding.crv.endRefreshOrLoadMore()

            // An empty success shows the empty state and a failure shows the error state; the
            // adapter keeps its old items in both cases.
            if (data.isSucceed()) {
                if (data.data().isNotEmpty()) {
                    binding.stateLayout.toNormal()
                    // A reload replaces every item object, so a pending delete's stored item is
                    // found by indexOf only if it still matches an entry.
                    adapter.setItems(data.data().map { ContractDraftBriefItem(it) })
                    adapter.notifyDataSetChanged()
                } else binding.stateLayout.toEmpty()
            } else binding.stateLayout.toError()
        }
        viewModel.delResult.observe(this) {
            // Removes the pending entry for the reported position and resolves the item's current
            // index, or -1 when there is no entry or no match. Example: tap delete at position 3
            // after row 1 was removed; the stored item is now at index 2 and is removed there.
            val index = pendingDeletes.remove(it.second)?.let { item -> adapter.items.indexOf(item) } ?: -1
            // The empty observer only activates the hint; the row removal runs whether or not the
            // hint has shown.
            if (it.first) QMUtil.successHint("已删除").observe(this) {}
                .also { _ ->
                    if (index >= 0) {
                        adapter.items.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }
                }
            else QMUtil.failHint("删除失败").observe(this) {}
                .also { _ ->
                    if (index >= 0) adapter.notifyItemChanged(index)
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed return leaves the list as it is.
        if (resultCode != Activity.RESULT_OK) return
        viewModel.requestData()
    }
}
