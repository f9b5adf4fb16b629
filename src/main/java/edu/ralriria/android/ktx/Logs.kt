/*
 * Writes the receiver string to the debug log, using an empty string for null.
 */
package edu.ralriria.android.ktx

import android.util.Log

private const val TAG = "CommonLog"

fun String?.d(tag: String = TAG) {
    Log.d(tag, this ?: "")
}
