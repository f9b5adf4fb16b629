/*
 * Lets a listener react when a drag starts and ends.
 */
package vip.sunland.android.main.widget

interface Callback {

    fun onAnchorStartDrag()

    /**
     * Returning true skips the snap-to-edge animation after release.
     */
    fun onAnchorEndDrag(): Boolean

}
