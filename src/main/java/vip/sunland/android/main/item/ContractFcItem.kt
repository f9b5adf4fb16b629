package vip.sunland.android.main.item

import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

/**
 * A "key：value" total row above a contract's receivables or receipts.
 */
class ContractFcItem(val key: String?, val value: String?) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_contract_ysss_title
}
