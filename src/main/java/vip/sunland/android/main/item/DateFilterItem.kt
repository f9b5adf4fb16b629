/*
 * One option in a date filter list. type picks the label, and selected starts true only when type
 * equals the selectedType passed in.
 */
package vip.sunland.android.main.item

import androidx.databinding.ObservableBoolean
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class DateFilterItem(val type: Int, selectedType: Int) : BaseItem() {
    override fun getLayout(): Int {
        return R.layout.layout_item_date_filter
    }

    /**
     * As an ObservableBoolean, selected lets a bound layout update when it is set later.
     */
    val selected = ObservableBoolean()
    init {
        selected.set(type == selectedType)
    }

    fun formatName(): String {
        // Any type outside 0 to 6 is labelled 自定义.
        return when(type) {
            6 -> "全部"
            2 -> "本月"
            3 -> "上周"
            1 -> "本周"
            0 -> "今日"
            4 -> "上月"
            5 -> "本年"
            else -> "自定义"
        }
    }
}
