/*
 * Sets yjlxIndex and tclxIndex to 0 and zzztIndex to 2 before the first request is prepared, and
 * again after each reset.
 */
package vip.sunland.android.main.ui.rank

/**
 *  gsyj individual filter vm
 */

class RankFilterGsyjGrViewModel : RankFilterViewModel() {

    init {
        yjlxIndex.set(0)
        tclxIndex.set(0)
        zzztIndex.set(2)
        prepareFirstRequestingAfterInit()
    }

    override fun reset() {
        super.reset()

        yjlxIndex.set(0)
        tclxIndex.set(0)
        zzztIndex.set(2)
    }
}
