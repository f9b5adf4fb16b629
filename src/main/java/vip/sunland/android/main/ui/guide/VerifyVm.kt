/*
 * Keeps the filter criteria for two paged lists, unverified and verified, and loads their pages
 * through ApiClient. Each list's results or errors go to its own ComplexLiveData. Every
 * on...Changed method passes the full set of criteria to filter, which stores them, writes them
 * into the request for the current type and then calls req. req can also be called directly with
 * loadMore to fetch the next page. The page index lives in each request object: it is moved before
 * the call and moved back on failure.
 */
package vip.sunland.android.main.ui.guide

import androidx.databinding.ObservableInt

import edu.ralriria.android.entity.UnVerify
import edu.ralriria.android.entity.UnVerifyReq
import edu.ralriria.android.entity.VerifyOk
import edu.ralriria.android.entity.VerifyOkReq
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

import vip.sunland.android.main.constant.VerifyType
import vip.sunland.android.main.viewmodel.IProjectFilterViewModel

class VerifyVm : IProjectFilterViewModel() {

    /**
     * Null until filter first runs, so the change handlers other than onPageTypeChanged fall back
     * to UNVERIFY until a type has been chosen.
     */
    private var verifyType: VerifyType? = null
    private var projectId: String? = null
    private var customerSource: String? = null
    private var dateFrom: String? = null
    private var dateTo: String? = null

    /**
     * Set from unPassedCount on each successful verified response, load-more pages included,
     * before the rows reach the observer.
     */
    val unPassCount = ObservableInt()
    val unVerifyReq = UnVerifyReq()
    val verifiedReq = VerifyOkReq()

    val unVerifyCallback = ComplexLiveData<List<UnVerify>>()
    val verifiedCallback = ComplexLiveData<List<VerifyOk.RowsBean>>()

    /**
     * Switching type applies the stored criteria to the new type's request and reloads it from
     * page 1.
     */
    fun onPageTypeChanged(type: VerifyType) {
        filter(type, projectId, customerSource, dateFrom, dateTo)
    }

    fun onCustomSourceChanged(source: String?) {
        filter(verifyType ?: VerifyType.UNVERIFY, projectId, source, dateFrom, dateTo)
    }

    fun onProjectIdChanged(projectId: String?) {
        filter(verifyType ?: VerifyType.UNVERIFY, projectId, customerSource, dateFrom, dateTo)
    }

    fun onDateRangeChanged(dateFrom: String?, dateTo: String?) {
        filter(verifyType ?: VerifyType.UNVERIFY, projectId, customerSource, dateFrom, dateTo)
    }

    /**
     * Stores every criterion and copies the project id into the current type's request, null (all
     * projects) too; the source is copied only when non-null, so a null leaves its previous value
     * in the request.
     */
    private fun filter(type: VerifyType, projectId: String?, source: String?, dateFrom: String?, dateTo: String?) {
        this.verifyType = type
        this.projectId = projectId
        this.customerSource = source
        this.dateFrom = dateFrom
        this.dateTo = dateTo

        when (type) {
            VerifyType.UNVERIFY -> unVerifyReq.projectId = projectId
            VerifyType.VERIFIED -> verifiedReq.projectId = projectId
            else -> {}
        }
        if (source != null) {
            // The source is written only to the verified request, whatever the current type.
            verifiedReq.customerSource = source
        }
        // A date range is applied when both ends are set, and cleared when both are null (全部); a
        // half-open range is ignored.
        if ((dateFrom != null) == (dateTo != null)) {
            when (type) {
                VerifyType.UNVERIFY -> {
                    unVerifyReq.from = dateFrom
                    unVerifyReq.to = dateTo
                }
                VerifyType.VERIFIED -> {
                    verifiedReq.from = dateFrom
                    verifiedReq.to = dateTo
                }
                else -> {}
            }
        }

        req(type)
    }

    /**
     * With the default loadMore = false the list is reloaded from page 1. VerifyType values other
     * than the two handled here do nothing.
     */
    fun req(type: VerifyType, loadMore: Boolean = false) {
        when (type) {
            VerifyType.UNVERIFY -> reqUnVerify(loadMore)
            VerifyType.VERIFIED -> reqVerified(loadMore)
            else -> {}
        }
    }

    private fun reqUnVerify(loadMore: Boolean) {
        // Load-more on page 2 requests page 3; a refresh always requests page 1.
        unVerifyReq.pageIndex = if (loadMore) unVerifyReq.pageIndex + 1 else 1
        ApiClient.getCommonApi().guideUnverifiedList(unVerifyReq)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<List<UnVerify>>() {
                    override fun onSucceed(t: List<UnVerify>) {
                        // The page index and loadMore let the live data tell a first page from an
                        // appended one.
                        unVerifyCallback.setData(t, unVerifyReq.pageIndex, loadMore)
                    }

                    override fun onFailure(t: Throwable) {
                        // Undoes the increment so a retry asks for the same page: a failed load of
                        // page 3 sets the index back to 2. A failed refresh keeps page 1.
                        unVerifyReq.pageIndex = if (loadMore) unVerifyReq.pageIndex - 1 else 1
                        unVerifyCallback.setError(t, unVerifyReq.pageIndex, loadMore)
                    }
                })
    }

    private fun reqVerified(loadMore: Boolean) {
        verifiedReq.pageIndex = if (loadMore) verifiedReq.pageIndex + 1 else 1
        ApiClient.getCommonApi().guideVerifiedOkList(verifiedReq)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .map {
                    // Only the rows go on downstream, so the observer is typed on the row list
                    // rather than the whole response.
                    unPassCount.set(it.unPassedCount)
                    it.rows
                }
                .subscribe(object : SimpleObserver<List<VerifyOk.RowsBean>>() {
                    override fun onSucceed(t: List<VerifyOk.RowsBean>) {
                        verifiedCallback.setData(t, verifiedReq.pageIndex, loadMore)
                    }

                    override fun onFailure(t: Throwable) {
                        verifiedReq.pageIndex = if (loadMore) verifiedReq.pageIndex - 1 else 1
                        verifiedCallback.setError(t, verifiedReq.pageIndex, loadMore)
                    }
                })
    }

}
