/*
 * Data holder of nullable text fields; only weekly is a var, so its flag can change after
 * construction, which also changes equals and hashCode.
 */
package edu.ralriria.android.entity

data class SecWeeklyRecmdBean(
    val id: String?,
    val title: String?,
    val name: String?,
    val image: String?,
    val shopName: String?,
    val area: String?,
    val areaName: String?,
    val businessAreaName: String?,
    val price: String?,
    val totalPrice: String?,
    val road: String?,
    val secondHandProjectFlag: String?,
    var weekly: Boolean?,
    val weeklyTime: String?
)
