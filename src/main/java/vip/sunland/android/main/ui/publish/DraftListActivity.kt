/*
 * Shows the user's publish drafts in a refreshable list with loading, empty and error states, and
 * lets the user open or delete each draft. onCreate sets up each row's click handlers and the list
 * refresh to call the view model. Observers are registered before the first data request. Results
 * return through three observed streams: the draft list, a delete outcome paired with a row
 * position, and a draft detail that opens PublishActivity and closes this screen.
 */
package vip.sunland.android.main.ui.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.PublishDraftBean
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.listener.RefreshOnlyEventListener

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityStatedListBinding
import vip.sunland.android.main.item.ProjectDraftBriefItem

/**
 * 草稿箱
 *
 */
class DraftListActivity : BaseTitleActivity() {

    /**
     * Created lazily through bindViewModel on first access, which happens inside onCreate.
     */
    private val viewModel by lazy { bindViewModel(PublishDraftListViewModel::class.java) }
    private lateinit var binding: ActivityStatedListBinding
    private lateinit var adapter: BaseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("草稿箱")

        binding = setDataBindingLayout(R.layout.activity_stated_list) as ActivityStatedListBinding
        adapter = object : BaseAdapter() {

            override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)

                holder.itemView.findViewById<View>(R.id.content_layout).setOnClickListener {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after earlier rows have been removed.
                    val pos  = holder.layoutPosition
                    val item = adapter.getItem(pos) as ProjectDraftBriefItem?
                    item?.data?.let {
                        // The loading indicator stays up until the draftDetail observer hides it.
                        showLoading()
                        viewModel.fetchDraftDetail(it.id)
                    }
                }

                holder.itemView.findViewById<View>(R.id.delete_tv).setOnClickListener {
                    val pos  = holder.layoutPosition
                    val item = adapter.getItem(pos) as ProjectDraftBriefItem?
                    item?.data?.apply {
                        // The row position travels with the request so the delete result can
                        // update that same row. A draft with a null id is ignored.
                        id?.let { draftId -> viewModel.deleteData(draftId, pos) }
                    }
                }
            }
        }

        binding.crv.adapter = adapter
        binding.crv.setEventListener(object : RefreshOnlyEventListener(binding.crv) {
            override fun onRefreshData() {
                viewModel.requestData()
            }

            override fun onItemClick(position: Int) {}
        })
        binding.stateLayout.setCallback {
            viewModel.requestData()
        }
        // The state layout's retry callback and the pull-to-refresh both call the same
        // requestData.
        binding.stateLayout.toLoading()
        initObservers()
        viewModel.requestData()
    }

    private fun initObservers() {
        viewModel.dataList.observe(this, { state ->
            binding.crv.endRefreshOrLoadMore()
            if (state.isSucceed) {
                val list = state.data()
                if (list.isNotEmpty()) {
                    binding.stateLayout.toNormal()
                    // All existing items are replaced, with each draft wrapped in a
                    // ProjectDraftBriefItem.
                    adapter.setItems(list.map { ProjectDraftBriefItem(it) })
                    adapter.notifyDataSetChanged()
                } else {
                    binding.stateLayout.toEmpty()
                }
            } else {
                binding.stateLayout.toError()
            }
        })
        viewModel.delResult.observe(this, { pair ->
            if (pair.first) {
                QMUtil.successHint("已删除").observe(this) {}
                // The item is removed from the backing list before the removal is signalled, so
                // the adapter's count matches.
                adapter.getItems().removeAt(pair.second)
                adapter.notifyItemRemoved(pair.second)
            } else {
                QMUtil.failHint("删除失败").observe(this) {}
                adapter.notifyItemChanged(pair.second)
            }
        })
        viewModel.draftDetail.observe(this, { detail ->
            hideLoading()
            val intent = Intent(this, PublishActivity::class.java)
            // The draft's content and id are passed under the keys "three" and "four".
            intent.putExtra("three", detail.content)
            intent.putExtra("four", detail.id)
            startActivity(intent)
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than OK leaves the list unchanged. An OK result reloads it.
        if (resultCode != Activity.RESULT_OK) return
        viewModel.requestData()
    }
}
