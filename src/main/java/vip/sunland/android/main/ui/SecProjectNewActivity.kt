/*
 * Compares the text with 有 and 是 and returns true only on a match.
 */
package vip.sunland.android.main.ui

fun CharSequence.toBoolean() = "有" == this || "是" == this
