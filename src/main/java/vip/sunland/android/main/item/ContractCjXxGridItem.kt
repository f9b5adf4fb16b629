/*
 * One key/value cell in the two-column grid that ContractCjXxItem builds, drawn with
 * item_contract_cjxx_sub.
 */
package vip.sunland.android.main.item

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemContractCjxxSubBinding

class ContractCjXxGridItem(val key: String?, val value: String?, val multiLine: Boolean) : BaseItem() {
    override fun getLayout(): Int {
        return R.layout.item_contract_cjxx_sub
    }

    override fun afterBinding(b: ViewDataBinding, position: Int) {
        b as ItemContractCjxxSubBinding
        // Multi-line cells put their text at the top so it wraps downward, and single-line cells
        // centre it vertically.
        b.content.gravity = if (multiLine) Gravity.TOP else Gravity.CENTER_VERTICAL
    }
}
