/*
 * Holds the filter and paging state for a guide list and loads pages from one of two endpoints,
 * chosen by the secondGuide flag. Each filter setter writes fields of the one shared request
 * object and reloads from page 1. reqList works out the page, calls guide2ndList (taking its rows)
 * or guide1stList, and posts the list or error to guidingCallBack with that page and the loadMore
 * flag. The flag is read on each reqList call, so changing it affects only later loads.
 */
package vip.sunland.android.main.ui.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.GuideBean
import edu.ralriria.android.entity.GuideReq
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

import vip.sunland.android.main.viewmodel.IProjectFilterViewModel

class GuidingVm : IProjectFilterViewModel() {

    private val _secondGuide = MutableLiveData(false)
    val secondGuide = _secondGuide as LiveData<Boolean>

    private val guideReq by lazy {
        GuideReq()
    }

    val guidingCallBack by lazy {
        ComplexLiveData<List<GuideBean>>()
    }

    fun setSecondGuide(second: Boolean) {
        _secondGuide.value = second
    }

    fun onFilterProjectChanged(projectId: String?) {
        guideReq.projectId = projectId
        reqList(false)
    }

    fun onFilterStateChanged(state: String?) {
        guideReq.state = state
        reqList(false)
    }

    fun onFilterOwnerChanged(isMine: Boolean?) {
        guideReq.isMine = isMine
        reqList(false)
    }

    fun onFilterDateRangeChanged(dateFrom: String?, dateTo: String?) {
        guideReq.from = dateFrom
        guideReq.to = dateTo
        reqList(false)
    }

    fun reqList(loadMore: Boolean) {
        // Load-more asks for the page after the current index (index 3 gives 4); any other call
        // restarts at 1.
        val page = if (loadMore) guideReq.pageIndex + 1 else 1
        // Kept so that a failed request can put the index back.
        val previousPage = guideReq.pageIndex
        // Set before the call because the request object itself carries the page to fetch.
        guideReq.pageIndex = page
        // The !! holds because the flag starts as false and setSecondGuide only accepts a non-null
        // Boolean.
        val obs = if (secondGuide.value!!) {
            ApiClient.getCommonApi().guide2ndList(guideReq).map { it.rows }
        } else {
            ApiClient.getCommonApi().guide1stList(guideReq)
        }
        obs.compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<List<GuideBean>>() {
                    override fun onSucceed(t: List<GuideBean>) {
                        guidingCallBack.setData(t, page, loadMore)
                        guideReq.pageIndex = page
                    }

                    override fun onFailure(t: Throwable) {
                        // Rolling back means a later load-more asks for the same failed page again
                        // instead of skipping it.
                        guideReq.pageIndex = previousPage
                        guidingCallBack.setError(t, page, loadMore)
                    }
                })
    }
}
