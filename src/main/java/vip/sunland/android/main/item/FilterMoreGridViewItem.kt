/*
 * Renders a group of filter options as a nested grid. Each bind wraps the shared option beans in
 * row items, so toggles write straight into those beans. An optional callback can consume a click,
 * and single-select groups clear every other option.
 */
package vip.sunland.android.main.item

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import edu.ralriria.android.ktx.dp
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemFilterMoreGridBinding

open class FilterMoreGridViewItem(
    open val filterMoreType: FilterMoreType,
    open val optionBeans: List<FilterMoreOptionBean>,
    private var onItemClickCallback: ((BaseAdapter, Int, FilterMoreOptionBean) -> Boolean)? = null
) : BaseItem() {

    /**
     * Clears selection on the shared beans, which the next bind then reflects.
     */
    open fun reset() {
        optionBeans.forEach { it.selected = false }
    }

    override fun getLayout(): Int = R.layout.item_filter_more_grid

    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        val rv: RecyclerView = (binding as ItemFilterMoreGridBinding).filterMoreGridRv
        // Reuses the inner adapter on rebinding, and adds the divider only once so decorations
        // don't stack.
        if (rv.adapter == null) {
            rv.adapter = BaseAdapter()
            rv.addItemDecoration(GridDividerDecoration.Builder().setThickness(6.dp).build())
        }
        val adapter = rv.adapter as BaseAdapter
        adapter.items = optionBeans.map { FilterMoreOptionItem(it) }
        adapter.notifyDataSetChanged()

        // Re-registered on each bind. Positions map directly to optionBeans because every row
        // wraps the bean at the same index.
        adapter.setOnItemClickListener { adapterPosition ->
            // A callback returning true consumes the click
            if (onItemClickCallback?.invoke(adapter, adapterPosition, optionBeans[adapterPosition]) == true) {
                return@setOnItemClickListener
            }
            // Tapping an already-selected option in single-select mode toggles it off, leaving
            // nothing selected.
            adapter.items.asSequence().filterIsInstance<FilterMoreOptionItem>().forEachIndexed { index, byIndex ->
                if (index == adapterPosition) {
                    byIndex.reverse()
                } else if (!filterMoreType.multiSelect) {
                    byIndex.unSelected()
                }
            }
            adapter.notifyDataSetChanged()
        }
    }
}
