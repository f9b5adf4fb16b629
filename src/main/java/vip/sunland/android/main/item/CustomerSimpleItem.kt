/*
 * Wraps a Customer for the item_customer_simple layout. Its setter is private, so data cannot be
 * replaced from outside.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.Customer
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class CustomerSimpleItem(data: Customer) : BaseItem() {

    var data: Customer = data
        private set

    override fun getLayout(): Int {
        return R.layout.item_customer_simple
    }

}
