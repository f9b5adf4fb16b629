/*
 * Holds one follow-up entry's id, content and creation time, all nullable.
 */
package edu.ralriria.android.entity

data class GuideChannelFollowUpBean(
    val id: String?,
    val content: String?,
    val createTime: String?
)
