/*
 * A dated section row that shows its own list of HistoryItemItem children in a nested
 * RecyclerView.
 */
package vip.sunland.android.main.ui.hostinfo

import androidx.databinding.ViewDataBinding

import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemHostInfoHistorySectionBinding

class HistorySectionItem(val dateStr: String?, private val children: List<HistoryItemItem>) : BaseItem() {

    override fun getLayout() = R.layout.item_host_info_history_section

    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        super.afterBinding(binding, position)

        val itemBinding = binding as ItemHostInfoHistorySectionBinding
        // A new adapter is built on every bind, so a recycled section view always shows this
        // section's children and never those of the section it last held.
        itemBinding.hostInfoHisRv.adapter = BaseAdapter().apply {
            setItems(children)
            notifyDataSetChanged()
        }

        // Runs the pending bindings right away, so the row has its final content in this bind pass
        // rather than on the next frame.
        itemBinding.executePendingBindings()
    }

}
