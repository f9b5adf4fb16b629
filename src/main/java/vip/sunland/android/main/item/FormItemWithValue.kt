/*
 * Base for form rows. It holds whether the row is required, its title, and observable content,
 * checked, visible and enabled state that layouts can bind to and code can read back.
 */
package vip.sunland.android.main.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import edu.ralriria.android.widget.recyclerview.item.BaseItem

/**
 * Visible and enabled start true and checked starts false. Content is an empty ObservableField, so
 * it reads null until something sets it.
 */
abstract class FormItemWithValue(
    open val required: Boolean,
    open val title: String? = null,
    private val hint: String? = if (required) "请输入" else "选填",
    val observableContent: ObservableField<String> = ObservableField(),
    val observableChecked: ObservableBoolean = ObservableBoolean(),
    val observableVisible: ObservableBoolean = ObservableBoolean(true),
    val observableEnabled: ObservableBoolean = ObservableBoolean(true)
) : BaseItem()
