/*
 * Declares a list item whose getLayout returns 0 rather than a layout resource.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.widget.recyclerview.item.BaseItem

class ContractFcMxItem : BaseItem() {
    override fun getLayout(): Int {
        return 0
    }
}
