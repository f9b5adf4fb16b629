/*
 * Holds one follow-up entry: its remark, follower, customer and creation time.
 */
package edu.ralriria.android.entity

data class EntrustmentFollowInBean(
    val id: String?,
    val remark: String?,
    val followerId: String?,
    val customerName: String?,
    val followerName: String?,
    val createTime: String?
)
