package vip.sunland.android.main.item

import android.view.View

import vip.sunland.android.main.R

/**
 * Form row whose value is picked rather than typed: a tap on the value view calls `onClick` with
 * that view (a TextView), and the pick is shown through `observableContent`.
 */
class FormSelectionItem(
    override val required: Boolean = true,
    override val title: String? = null,
    val hint: String? = if (required) "请选择" else "选填",
    val onClick: (View) -> Unit
) : FormItemWithValue(required, title, hint) {

    override fun getLayout() = R.layout.item_form_selection

}
