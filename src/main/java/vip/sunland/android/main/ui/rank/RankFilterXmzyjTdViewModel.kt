/*
 * Rank filter with the base defaults that publishes its first request right after construction.
 */
package vip.sunland.android.main.ui.rank

class RankFilterXmzyjTdViewModel : RankFilterViewModel() {
    init {
        prepareFirstRequestingAfterInit()
    }
}
