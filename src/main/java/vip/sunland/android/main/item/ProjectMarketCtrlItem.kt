/*
 * Item for a market-control entry. Its delete action is forwarded to the owner's callback, and it
 * builds an "updated by" caption on first read and caches it.
 */
package vip.sunland.android.main.item

import androidx.databinding.ViewDataBinding
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemProjectMarketCtrlBinding

class ProjectMarketCtrlItem(val name: String?, val url: String?, val manager: Boolean, private val updatedByWho: String?,
                            private val updatedDate: String?, private val callback: () -> Unit
) : BaseItem() {

    override fun getLayout(): Int {
        return R.layout.item_project_market_ctrl
    }

    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        super.afterBinding(binding, position)

        binding as ItemProjectMarketCtrlBinding
        binding.deleteTv.setOnClickListener {
            callback()
        }
    }

    val updatedDesc: String
        get() {
            var descTemp = cachedUpdatedDesc
            if (descTemp != null)
                return descTemp
            descTemp = ""
            if (updatedByWho != null && updatedDate != null) {
                descTemp = "$updatedByWho${updatedDate}更新"
            }
            cachedUpdatedDesc = descTemp
            return descTemp
        }
    /**
     * Null means the caption has not been built yet. It is set on the first read of updatedDesc.
     */
    private var cachedUpdatedDesc: String? = null
}
