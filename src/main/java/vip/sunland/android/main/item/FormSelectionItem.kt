package vip.sunland.android.main.item

import android.view.View

import vip.sunland.android.main.R

/**
 * Form row whose value is picked rather than typed: `name` is the row's title, a tap on the value
 * view calls `onClickListener` with that view (a TextView), and the pick is shown through
 * `observableContent`.
 */
class FormSelectionItem(
    required: Boolean = true,
    name: String? = null,
    val hint: String? = if (required) "请选择" else "选填",
    val onClickListener: (View) -> Unit
) : FormItemWithValue(required, name, hint) {

    override fun getLayout() = R.layout.item_form_selection

}
