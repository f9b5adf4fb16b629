/*
 * Describes a chat command by method name, with optional parameters naming channel, item and
 * types.
 */
package edu.ralriria.android.entity

data class ChatCmdBean(
    val method: String,
    val id: String?,
    val params: ChatCmdParam?
) {
    data class ChatCmdParam(
        val channelId: String?,
        val id: String?,
        val projectType: String?,
        val dealType: String?,
        val type: Int
    )
}
