/*
 * Outcome of a chat call: a success flag and an optional error text.
 */
package edu.ralriria.android.entity

data class ChatResp (
    val success: Boolean,
    val error: String?
)
