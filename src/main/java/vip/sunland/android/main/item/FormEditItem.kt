/*
 * Describes a single-line form entry row with optional unit text, a plain text input type and a
 * default length limit of 30. Both required and title are passed up to the base item.
 */
package vip.sunland.android.main.item

import android.text.InputType

import vip.sunland.android.main.R

open class FormEditItem(
    override val required: Boolean = true,
    override val title: String? = null,
    val unit: String? = "",
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val maxLength: Int? = 30,
    val hint: String? = if (required) "请输入" else "选填"
) : FormItemWithValue(required, title) {

    override fun getLayout() = R.layout.item_form_edit

}
