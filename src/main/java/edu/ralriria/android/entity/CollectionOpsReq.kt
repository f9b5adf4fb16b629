/*
 * A plain request payload of three nullable strings, compared by value.
 */
package edu.ralriria.android.entity

data class CollectionOpsReq(
        val bId: String?,
        val favoriteId: String?,
        val projectType: String?
)
