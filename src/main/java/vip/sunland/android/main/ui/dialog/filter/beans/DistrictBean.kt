/*
 * Nullable holder pairing a selected position with a list of CategoryBean options.
 */
package vip.sunland.android.main.ui.dialog.filter.beans

data class DistrictBean(var selectedPos: Int?, var options: List<CategoryBean>?)
