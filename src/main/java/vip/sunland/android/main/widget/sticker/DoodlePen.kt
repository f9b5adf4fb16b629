package vip.sunland.android.main.widget.sticker

/**
 * What a tap on an empty spot of the doodle makes, in edit mode.
 */
enum class DoodlePen {
    /** A picture item (a sticker): the selection listener is asked to create it. */
    BITMAP
}
