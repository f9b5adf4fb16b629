package vip.sunland.android.main.ui.rank

/**
 *  qdyj team filter vm
 */

class RankFilterQdyjTdViewModel : RankFilterViewModel() {

    /**
     * Keeps the base defaults and only prepares the first request.
     */
    init {
        prepareFirstRequestingAfterInit()
    }
}
