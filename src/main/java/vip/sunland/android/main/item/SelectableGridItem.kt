/*
 * Grid cell whose selection flag flips on each tap of its text view. Both text and flag can only
 * be set from inside the class, and the cell starts unselected. The flag is an ObservableBoolean,
 * so layout bindings that watch it update when a tap toggles it.
 */
package vip.sunland.android.main.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemSelectableGridBinding

class SelectableGridItem : BaseItem() {
    var text: String? = null
        private set
    var selected: ObservableBoolean? = ObservableBoolean(false)
        private set
    override fun getLayout(): Int {
        return R.layout.item_selectable_grid
    }

    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        (binding as ItemSelectableGridBinding).selectableTv.setOnClickListener {
            // Each bind sets a new listener that replaces the earlier one, so a reused view
            // toggles only the item bound to it last.
            selected!!.set(!selected!!.get())
        }
    }
}
