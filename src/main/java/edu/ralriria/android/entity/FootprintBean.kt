/*
 * Groups the browsing history for second-hand sales, second-hand leases and projects; any of the
 * three lists may be null.
 */
package edu.ralriria.android.entity

data class FootprintBean(
    val secondHandSellBrowsingHis: List<FootprintSrc2ndBean>?,
    val secondHandLeaseBrowsingHis: List<FootprintSrc2ndBean>?,
    val projectBrowsingHis: List<SimpleProject>?
)
