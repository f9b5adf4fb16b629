/*
 * Sale states, each pairing a server code with a title; OTHER is the empty fallback.
 */
package vip.sunland.android.main.constant

enum class SaleType(val type: String, val title: String) {
    LEASED("Leased", "已租"),
    SOLD("Sold", "已售"),
    OTHER("", "")
}
