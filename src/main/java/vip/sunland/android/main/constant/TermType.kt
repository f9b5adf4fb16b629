/*
 * Term kinds, each pairing a server code with a title; OTHER is the empty fallback.
 */
package vip.sunland.android.main.constant

enum class TermType(val type: String, val title: String) {
    TWO("Two", "满二"),
    FIVEONLY("FiveOnly", "满五唯一"),
    OTHER("", "")
}
