package vip.sunland.android.main.ui.rank

/**
 *  qdyj company filter vm
 */

class RankFilterQdyjGsViewModel : RankFilterViewModel() {

    /**
     * Keeps the base defaults and only prepares the first request.
     */
    init {
        prepareFirstRequestingAfterInit()
    }
}
