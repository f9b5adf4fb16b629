/*
 * Mutable, all-nullable holder for a title, a selected position, options and values.
 */
package vip.sunland.android.main.ui.dialog.filter.beans

data class CategoryBean(var title: String?, var selectedPos: Int?,
                        var options: List<String>?, var values: List<String>?)
