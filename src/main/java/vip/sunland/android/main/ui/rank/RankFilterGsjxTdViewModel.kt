package vip.sunland.android.main.ui.rank

/**
 *  gsjx team filter vm
 */

class RankFilterGsjxTdViewModel : RankFilterViewModel() {

    /**
     * Keeps the base defaults and only prepares the first request.
     */
    init {
        prepareFirstRequestingAfterInit()
    }
}
