/*
 * One follow-up record: id, remark content and creation time, each nullable.
 */
package edu.ralriria.android.entity

data class EntrustFollowUpBean(
        val id: String?,
        val remark: String?,//内容
        val createTime: String?//时间
)
