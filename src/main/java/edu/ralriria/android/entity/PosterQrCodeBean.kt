/*
 * Holds a poster QR code and its scene, both null by default.
 */
package edu.ralriria.android.entity

data class PosterQrCodeBean(
    var code:String? = null,
    var scene:String? = null
) {
}
