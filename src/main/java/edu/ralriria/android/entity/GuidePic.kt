/*
 * Pairs a nullable name with a nullable image, and a second constructor sets only the image and
 * leaves the name null.
 */
package edu.ralriria.android.entity

data class GuidePic(
    val name:String?,
    val image: String?,
){
    constructor(image: String?) : this(null, image)
}
