/*
 * A list row with no data that only supplies the item_contract_fc_btn layout.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class ContractFcBtnItem : BaseItem() {

    override fun getLayout(): Int {
        return R.layout.item_contract_fc_btn
    }
}
