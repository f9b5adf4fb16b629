/*
 * Keeps one VerifyNoReq that holds the project, date range and page filters, and loads pages of
 * VerifyNo records into guidingDeniedCallBack. A change of project or date range writes into that
 * shared request and reloads page one, so later pages keep the current filters. reqList works out
 * the page and sends the request. It then reports either the data or the error, together with the
 * page number and the load-more flag.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.VerifyNo
import edu.ralriria.android.entity.VerifyNoReq
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import vip.sunland.android.main.viewmodel.IProjectFilterViewModel

class VerifiedNoVm : IProjectFilterViewModel() {

    private val req by lazy { VerifyNoReq() }
    val guidingDeniedCallBack by lazy { ComplexLiveData<List<VerifyNo>>() }

    fun onFilterProjectChanged(projectId: String?) {
        req.projectId = projectId
        reqList(false)
    }

    fun onFilterDateRangeChanged(dateFrom: String?, dateTo: String?) {
        req.from = dateFrom
        req.to = dateTo
        reqList(false)
    }

    fun reqList(isLoadMore: Boolean) {
        // With pageIndex 3, load-more asks for page 4, while a refresh asks for page 1.
        val page = if (isLoadMore) req.pageIndex + 1 else 1
        val previousPage = req.pageIndex
        req.pageIndex = page
        ApiClient.getCommonApi().guideVerifiedNoList(req)
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<List<VerifyNo>>() {
                override fun onSucceed(t: List<VerifyNo>) {
                    guidingDeniedCallBack.setData(t, page, isLoadMore)
                    // pageIndex is kept only on success. A failed load-more puts it back, so
                    // the retry computes the same page.
                    req.pageIndex = page
                }

                override fun onFailure(t: Throwable) {
                    // After a failed request for page 4, pageIndex goes back to 3.
                    req.pageIndex = previousPage
                    guidingDeniedCallBack.setError(t, page, isLoadMore)
                }
            })
    }
}
