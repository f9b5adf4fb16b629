/*
 * List item whose target view runs the click lambda given at construction each time it is tapped.
 */
package vip.sunland.android.main.ui.guide

import androidx.databinding.ViewDataBinding
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemGuideBtnBinding

class GuideBtnItem(val name: String, private val click: () -> Unit) : BaseItem() {
    override fun getLayout(): Int = R.layout.item_guide_btn
    override fun afterBinding(b: ViewDataBinding, position: Int) {
        (b as ItemGuideBtnBinding).target.setOnClickListener {
            this.click.invoke()
        }
    }
}
