/*
 * Row item for a selectable entry. The selected state is copied once from data into an
 * ObservableBoolean, so toggling this flag does not by itself change data.selected.
 */
package vip.sunland.android.main.item

import androidx.databinding.ObservableBoolean
import edu.ralriria.android.entity.Selectable
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class SelectableItem(val data: Selectable<*>) : BaseItem() {

    val selected = ObservableBoolean(data.selected)

    override fun getLayout(): Int {
        return R.layout.item_selectable
    }
}
