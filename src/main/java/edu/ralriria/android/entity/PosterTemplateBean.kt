/*
 * Describes one poster template with its cover, target link, type codes, use count, online flag
 * and times.
 */
package edu.ralriria.android.entity

data class PosterTemplateBean(
    val id:String?,
    val name:String?,
    val cover:String?,
    val targetUrl:String?,
    val type:Int?,
    val subType:Int?,
    val useCount:Int?,
    val isOnline:Boolean?,
    val createTime:String?,
    val publishTime:String?
)
