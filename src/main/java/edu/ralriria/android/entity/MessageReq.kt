/*
 * Requests a page of messages of the given types, page 1 of 20 by default.
 */
package edu.ralriria.android.entity

class MessageReq(
    var types: List<String>,
    /**
     * 页码
     */
    var pageIndex:Int = 1,
    var pageSize:Int = 20,
    var isRead:Boolean? = null
) {
}
