/*
 * Wraps a ContractSimple as a list row drawn with the item_contract_can_appy layout.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.ContractSimple
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class ContractCanApplyItem(val data: ContractSimple) : BaseItem() {
    override fun getLayout(): Int = R.layout.item_contract_can_appy
}
