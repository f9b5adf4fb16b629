/*
 * Holds a draft's id, title, content, project id, type and update time.
 */
package edu.ralriria.android.entity

data class PublishDraftBean(val id: String?, val title: String?, val content: String?, val projectId: String?,
                            val type: String?, val updateTime: String?) {

    /**
     * Builds a draft from id, title and content alone, leaving the other three fields null.
     */
    constructor(id: String?, title: String?, content: String?) : this(id, title, content, null, null, null)
}
