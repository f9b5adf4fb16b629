/*
 * Item with a single tappable entry that forwards taps to the callback. It exposes observable
 * clickability and label state, which updateCount refreshes.
 */
package vip.sunland.android.main.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemProjectMaterialsShopBinding

  class ProjectMaterialsShopItem(
    private val callback: () -> Unit) : BaseItem() {
    override fun getLayout(): Int {
        return R.layout.item_project_materials_shop
    }

    override fun afterBinding(b: ViewDataBinding, position: Int) {
        b as ItemProjectMaterialsShopBinding
        b.fyxkLayout.setOnClickListener {
            callback()
        }
    }

    /**
     * Starts false and becomes true once updateCount receives a non-null count.
     */
    val clickable = ObservableBoolean(false)
    val text = ObservableField("房源销控")

    fun updateCount(count: Int?) {
        clickable.set(count != null)
        // A count of 5 sets the label to 房源销控(5). A count of 0 enables the entry but keeps the
        // current label, which may still show an earlier count.
        if (count != null && count > 0) {
            text.set("房源销控($count)")
        }
    }

}
