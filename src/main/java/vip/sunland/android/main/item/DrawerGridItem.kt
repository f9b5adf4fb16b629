/*
 * Shows one filter group as a three-column grid of selectable chips inside a drawer list. The
 * constructor puts a selected 全部 entry at the front of the caller's bean list. Every binding wraps
 * those same DrawerBean objects in DrawerSubItem, so taps change selected on the shared beans, and
 * DrawerFilterUtil can read the choice straight from drawerBeans. reset puts the state back to
 * what init built.
 */
package vip.sunland.android.main.item

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemDrawerGridBinding

class DrawerGridItem(
    val type: FilterType,
    val drawerBeans: MutableList<DrawerBean>,
) : BaseItem() {

    init {
        // This changes the passed list, so the caller's list gains the entry too. In multi-select
        // the extra is an empty list rather than a String, so filterSelectedStr maps it to null
        // and getMultiStr then returns an empty list, meaning that 全部 selected applies no filter.
        drawerBeans.add(0, DrawerBean("全部", if (type.multiSelect) listOf<String?>() else null, true))
    }

    fun reset() {
        // Index 0 is always the 全部 entry added in init, and every other entry is cleared.
        drawerBeans.forEachIndexed { index, drawerBean ->
            if (index == 0) {
                drawerBean.selected = true
                drawerBean.extra = if (type.multiSelect) listOf<String?>() else null
            } else {
                drawerBean.selected = false
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_drawer_grid
    }

    override fun afterBinding(b: ViewDataBinding, position: Int) {
        b as ItemDrawerGridBinding
        b.drawerGridRv.apply {
            // The RecyclerView is reused across bindings, so the adapter, grid manager and divider
            // are set up only once; adding the decoration on every bind would stack the spacing.
            if (adapter == null) {
                adapter = BaseAdapter()
                layoutManager = GridLayoutManager(context, 3)
                addItemDecoration(
                    GridDividerDecoration.Builder()
                        .setThickness(6.dp)
                        .build()
                )
            }
            (adapter as BaseAdapter).apply {
                // The list is rebuilt on every bind in drawerBeans order, so index 0 in the click
                // handler is the 全部 entry.
                setItems(drawerBeans.map {
                    DrawerSubItem(it)
                }.toList())
                notifyDataSetChanged()
                setOnItemClickListener {
                    if (type.multiSelect) {
                        (items[it] as DrawerSubItem).apply {
                            // 点击即反转选中状态
                            reverse()
                            // 当前点击的是取消, 保持不去当状态即可
                            if (isSelected) {
                                // Selecting 全部 clears every specific option, and selecting a
                                // specific option clears 全部. Deselecting changes nothing else, so
                                // no entry may end up selected.
                                if (it == 0) {
                                    // 若是不限, 则强置取消其他
                                    items.filterIsInstance<DrawerSubItem>()
                                        .forEachIndexed { index, drawerSubItem ->
                                            if (index != 0) drawerSubItem.unSelected()
                                        }
                                } else {
                                    (items[0] as DrawerSubItem).apply {
                                        // 取消不限项 反向选中
                                        unSelected()
                                    }
                                }
                            }
                            notifyDataSetChanged()
                        }
                    } else {
                        (items[it] as DrawerSubItem).apply {
                            // In single-select, tapping the current choice is ignored, so one
                            // entry stays selected; otherwise the tapped entry becomes selected
                            // and all others are cleared.
                            if (isSelected) return@setOnItemClickListener
                        }
                        items.filterIsInstance<DrawerSubItem>().forEachIndexed { index, drawerSubItem ->
                            if (index == it) {
                                drawerSubItem.reverse()
                            } else {
                                drawerSubItem.unSelected()
                            }
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
