package vip.sunland.android.main.widget.sticker

import android.graphics.Bitmap
import vip.sunland.android.main.widget.sticker.core.IDoodle

interface IDoodleListener {

    /**
     * [IDoodle.save] drew [doodleBitmap]; the doodle takes no touches until [callback] is run.
     */
    fun onSaved(doodle: IDoodle, doodleBitmap: Bitmap, callback: Runnable)

    /** The doodle has its size and can take items. Called once. */
    fun onReady(doodle: IDoodle)
}
