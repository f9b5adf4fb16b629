/*
 * Holds one filter option's title, an untyped extra payload and its mutable selection flag.
 */
package vip.sunland.android.main.item

data class FilterMoreOptionBean(
    val title: String,
    val extra: Any?,
    var selected: Boolean = false
)
