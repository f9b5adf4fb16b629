/*
 * Shows one EntrustableCustomerBean in a list row. It supplies only the layout and adds no binding
 * logic.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.EntrustableCustomerBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class EntrustedItem(
    val data: EntrustableCustomerBean
) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_entrusted

}
