/*
 * Renders channel follow-up records: an add button that calls onAddCallback and a nested list with
 * one GuideFollowUpItem per record, each given onDeleteCallback.
 */
package vip.sunland.android.main.ui.guide

import androidx.databinding.ViewDataBinding
import edu.ralriria.android.entity.GuideChannelFollowUpBean
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemGuideChannelFollowUpLogBinding

// 渠道带看回访
class GuideChannelFollowUpLogItem(
    private val dataList: List<GuideChannelFollowUpBean>,
    private val onAddCallback: () -> Unit,
    private val onDeleteCallback: (GuideChannelFollowUpBean) -> Unit
) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_guide_channel_follow_up_log

    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        super.afterBinding(binding, position)
        binding as ItemGuideChannelFollowUpLogBinding
        binding.addTv.setOnClickListener {
            onAddCallback.invoke()
        }
        binding.rv.run {
            // A fresh adapter is built from dataList on every bind. The list is fixed at
            // construction, so new records appear only after a new item is created and bound.
            val adapter = object : BaseAdapter() {}
            val items = dataList.mapTo(arrayListOf()) {
                GuideFollowUpItem(it, onDeleteCallback)
            }
            adapter.setItems(items)
            this.adapter = adapter
        }
    }
}
