/*
 * Sets zzztIndex to 2 before preparing the first request, and again after every reset.
 */
package vip.sunland.android.main.ui.rank

/**
 *  gsjx individual filter vm
 */

class RankFilterGsjxGrViewModel : RankFilterViewModel() {

    init {
        zzztIndex.set(2)
        prepareFirstRequestingAfterInit()
    }

    override fun reset() {
        super.reset()

        zzztIndex.set(2)
    }
}
