/*
 * Wraps a ContractInfo as a list row and maps its wfState code to a Chinese status label.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.ContractInfo
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class ContractModifyItem(val data: ContractInfo) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_contract_modify

    fun stateStr(): String {
        // Unknown or null states give an empty label.
        return when (this.data.wfState) {
            "Passed" -> "换签审核通过"
            "Refused" -> "已拒绝"
            "Unchecked" -> "换签待审核"
            "Completed" -> "已完成"
            else -> ""
        }
    }
}
