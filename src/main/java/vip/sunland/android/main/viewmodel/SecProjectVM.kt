/*
 * Fetches SecProject rows page by page from the common API and posts each page to listCallback
 * with its page index and an append flag.
 */
package vip.sunland.android.main.viewmodel

import edu.ralriria.android.entity.SecProject
import edu.ralriria.android.entity.SecProjectReq
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class SecProjectVM : AbsViewModel() {

    val listCallback: ComplexLiveData<List<SecProject>> = ComplexLiveData()
    private var req: SecProjectReq = SecProjectReq()

    fun filterLoad(local: SecProjectReq) {
        load(false, local)
    }

    /**
     * Replaces the stored request with def; unless loading more, paging restarts at page 1.
     */
    fun load(loadMore: Boolean, def: SecProjectReq = req) {
        req = def
        if (!loadMore) {
            req.pageIndex = 1
        }
        ApiClient.getCommonApi().secProjectList(req)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .map { it.rows }
            .subscribe(object : SimpleObserver<List<SecProject>>() {
                override fun onSucceed(t: List<SecProject>) {
                    listCallback.setData(t, req.pageIndex, loadMore)
                    // Advanced only on success and after posting, so a failed page keeps its index
                    // and is requested again next time.
                    req.pageIndex++
                }

                override fun onFailure(t: Throwable) {
                    listCallback.setError(t, req.pageIndex, loadMore)
                }
            })
    }
}
