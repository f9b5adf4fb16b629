/*
 * Form row with no data that only supplies a spacer layout.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class FormSpaceItem : BaseItem() {
    override fun getLayout() = R.layout.item_form_space
}
