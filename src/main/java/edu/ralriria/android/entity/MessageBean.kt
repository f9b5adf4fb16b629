/*
 * Describes one message; isRead is its only mutable field, and the optional extension carries a
 * deal type and property types.
 */
package edu.ralriria.android.entity

data class MessageBean(
    val id:Long?,
    val type:String?,
    /**
     * 内容
     */
    val content:String?,
    val bId:String?,
    val link:String?,
    val createTime:String?,
    /**
     * 是否已读
     */
    var isRead:Boolean?,
    /**
     * 消息拓展
     */
    val extension: MsgEx?
){
    data class MsgEx(
        val dealType:String?,
        val propertyTypes:List<String>?
    )
}
