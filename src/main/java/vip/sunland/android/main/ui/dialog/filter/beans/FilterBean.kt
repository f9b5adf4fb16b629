/*
 * Nullable holder grouping four single CategoryBean filters with an extra list of CategoryBean
 * entries.
 */
package vip.sunland.android.main.ui.dialog.filter.beans

data class FilterBean(var sorts: CategoryBean?, var acreages: CategoryBean?,
                      var prices: CategoryBean?,
                      var transferFees: CategoryBean?, var more: List<CategoryBean>?)
