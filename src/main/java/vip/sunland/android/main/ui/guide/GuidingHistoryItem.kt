/*
 * Shows one guide record as a row whose nested list holds a GuideHisLogItem for each entry of
 * viewHistory.
 */
package vip.sunland.android.main.ui.guide

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import edu.ralriria.android.entity.GuideDetail
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemGuideHistoryBinding

/**
 * 导览记录item项
 */
class GuidingHistoryItem(private val data: GuideDetail) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_guide_history

    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        super.afterBinding(binding, position)
        val b = binding as ItemGuideHistoryBinding
        b.guideHisRv.apply {
            // A fresh adapter is built on every bind, so the nested list always reflects this
            // item's data even when the row view is reused.
            val adapter = object : BaseAdapter() {}
            adapter.setItems(data.viewHistory?.map { GuideHisLogItem(it) })
            this.adapter = adapter
        }
        // Row views are recycled, so without this check each rebind would add another divider
        // decoration to the same RecyclerView.
        if (b.guideHisRv.itemDecorationCount == 0) b.guideHisRv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(b.root.context)
                .margin(16).color(Color.parseColor("#f5f5f5")).build()
        )
    }
}
