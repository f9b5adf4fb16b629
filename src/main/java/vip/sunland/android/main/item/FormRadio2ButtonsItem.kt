/*
 * Describes a form row with two radio buttons and their labels. The change listener is a var, so
 * it can be attached after the item is built.
 */
package vip.sunland.android.main.item

import android.widget.RadioGroup

import vip.sunland.android.main.R

class FormRadio2ButtonsItem(
    override val required: Boolean = true,
    override val title: String? = null,
    val radioText1: String? = null,
    val radioText2: String? = null,
    var onCheckedChangeListener: RadioGroup.OnCheckedChangeListener? = null
) : FormItemWithValue(required) {

    override fun getLayout() = R.layout.item_form_radio_2_buttons

}
