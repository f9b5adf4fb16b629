/*
 * Mutable record of a channel and its manager; every field may be null.
 */
package edu.ralriria.android.entity

data class Channel(
    var id: Long?,
    var name: String?,
    var managerId: Long?,
    var managerName: String?
) {
}
