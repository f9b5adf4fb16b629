/*
 * Mutable holder for an id, image fields and a media list.
 */
package edu.ralriria.android.entity

data class SecProjectPhotoOnlyReq(
    var id: String? = null,
    var image: String? = null,
    var imageEnv: String? = null,
    var media: List<SecProjectDetail.MediaInfo>? = null
)
