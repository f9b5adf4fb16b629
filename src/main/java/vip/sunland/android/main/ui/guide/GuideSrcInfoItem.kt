/*
 * Adds a row that opens a detail screen on tap to the SecProjectItem display of a
 * Src2ndSelectionItem's data.
 */
package vip.sunland.android.main.ui.guide

import android.content.Intent
import androidx.databinding.ViewDataBinding
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemGuideSrcInfoBinding
import vip.sunland.android.main.item.SecProjectItem
import vip.sunland.android.main.ui.second.SecondDetailActivity

/**
 * The superclass gets item.data, while the full item is kept so the click handler can read the id.
 */
class GuideSrcInfoItem(val item: Src2ndSelectionItem) : SecProjectItem(item.data) {

    override fun getLayout(): Int {
        return R.layout.item_guide_src_info
    }

    /**
     * super runs first so the inherited binding work is done. Each bind then replaces the layout's
     * click listener, which starts SecondDetailActivity with item.data.id under the extra key
     * "one".
     */
    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        super.afterBinding(binding, position)
        val b = binding as ItemGuideSrcInfoBinding
        b.srcInfoLayout.setOnClickListener {
            it.context.startActivity(
                Intent(
                    it.context,
                    SecondDetailActivity::class.java
                ).putExtra("one", item.data.id)
            )
        }
    }
}
