/*
 * Rank filter defaulting employee status to index 2, which is applied before its first request is
 * published at creation.
 */
package vip.sunland.android.main.ui.rank

class RankFilterXmzyjGrViewModel : RankFilterViewModel() {
    init {
        zzztIndex.set(2)
        prepareFirstRequestingAfterInit()
    }

    override fun reset() {
        super.reset()
        zzztIndex.set(2)
    }
}
