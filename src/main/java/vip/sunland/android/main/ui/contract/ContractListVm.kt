/*
 * Fetches contracts from the common API filtered by the last-used keyword, state and date range,
 * sorts them newest turnover first, and posts data or error to listCallback with the page and
 * load-more flag; index remembers the last page that loaded.
 */
package vip.sunland.android.main.ui.contract

import edu.ralriria.android.entity.ContractInfo
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class ContractListVm : AbsViewModel() {

    private var index: Int = 1
    private var latestExtParam: ReqParam? = null
    val listCallback = ComplexLiveData<List<ContractInfo>>()

    /**
     * extParam defaults to the stored filters, so load(true) keeps the prior search; passing null
     * explicitly clears them.
     */
    fun load(loadMore: Boolean = false, extParam: ReqParam? = latestExtParam) {
        this.latestExtParam = extParam
        // After page 2 has loaded, load(true) asks for page 3; a plain load restarts at 1.
        val page = if (loadMore) index + 1 else 1

        with(ApiClient.commonApi) {
            contractQueryList(
                latestExtParam?.keyword,
                latestExtParam?.state,
                latestExtParam?.date?.first,
                latestExtParam?.date?.second,
                9999,
                page
            )
        }
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<List<ContractInfo>>() {
                override fun onSucceed(t: List<ContractInfo>?) {
                    val list = t?.sortedByDescending {
                        it.turnoverTime
                    }
                    listCallback.setData(list, page, loadMore)
                    // Advanced only on success, so a failed load-more requests the same page
                    // again.
                    index = page
                }

                override fun onFailure(t: Throwable) {
                    listCallback.setError(t, page, loadMore)
                }
            })
    }

}
