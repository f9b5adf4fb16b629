/*
 * Immutable row; only rankings, totalCount and capite are non-null.
 */
package edu.ralriria.android.entity

data class RankBean2 (
    val rankings: Int,
    val headPortrait: String?,
    val employeeName: String?,
    val channelName: String?,
    val orgName: String?,
    val totalCount: String,
    val capite: String
)
