/*
 * Pairs a channel id with message text; nested PostMsg holds a type and optional image.
 */
package edu.ralriria.android.entity

data class ChatPostReq(
    val channelId: String,
    val message: String
) {
    data class PostMsg(
        val messageType: Int,
        val image: String? = null
    )
}
