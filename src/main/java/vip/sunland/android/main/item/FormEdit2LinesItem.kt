/*
 * Describes a multi-line text entry row in a form, with a hint, an input type and a length limit
 * of 150 by default; the entered value lives in the base item's observable fields.
 */
package vip.sunland.android.main.item

import android.text.InputType

import vip.sunland.android.main.R

class FormEdit2LinesItem(
    override val required: Boolean = true,
    override val title: String? = null,
    val hint: String? = if (required) "请输入" else "选填",
    val inputType: Int = InputType.TYPE_TEXT_FLAG_MULTI_LINE,
    val maxLength: Int? = 150
) : FormItemWithValue(required) {

    override fun getLayout() = R.layout.item_form_edit_2_lines

}
