/*
 * Holds the filter request for a paged project list and exposes the results to the screen through
 * LiveData. setup and setupNearby change the shared req in place, and onFilterTriggered swaps in a
 * whole new request and reloads. load resets or advances req.pageIndex, calls the API, posts the
 * total count and passes the rows to dataListLiveData. The search hint is rebuilt on every setup
 * and load, depending on whether the property types include "Business".
 */
package vip.sunland.android.main.ui.second

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.RowWrapper
import edu.ralriria.android.entity.SecProject
import edu.ralriria.android.entity.SecProjectReq
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

import io.reactivex.Single

class SecondSrcViewModel : AbsViewModel() {

    private val _totalCnt = MutableLiveData<String>()
    private val _searchHint = MutableLiveData<String>()
    val totalCnt: LiveData<String> = _totalCnt
    val searchHint: LiveData<String> = _searchHint

    val dataListLiveData = ComplexLiveData<List<SecProject>>()

    var req = SecProjectReq()
        private set

    /**
     * A null dealType leaves dealTypes empty. Passing "All" leaves propertyTypes empty and skips
     * setupSrcStatusAfterPropertySet.
     */
    fun setup(dealType: String?, property: String) {
        req.dealTypes.clear()
        dealType?.let { req.dealTypes.add(it) }
        req.propertyTypes.clear()
        if (property != "All") {
            req.propertyTypes.add(property)
            req.setupSrcStatusAfterPropertySet()
        }
        updateHint()
    }

    private fun updateHint() {
        if (req.propertyTypes.contains("Business")) {
            _searchHint.value = "项目/房源编号/标题/路段/房源人/店名/业主号码"
        } else {
            _searchHint.value = "项目/房源编号/标题/路段/房源人"
        }
    }

    /**
     * Only fills the coordinates and a fixed rang of 3000.0 on req; nothing is fetched until load
     * is called.
     */
    fun setupNearby(lat: Double?, lng: Double?) {
        req.apply {
            this.lat = lat
            this.lon = lng
            rang = 3000.0
        }
    }

    /**
     * Replaces the whole request, so earlier setup or setupNearby values survive only if the
     * passed request carries them.
     */
    fun onFilterTriggered(req: SecProjectReq) {
        this.req = req
        load(false)
    }

    /**
     * The hint is refreshed first because onFilterTriggered may have replaced req. pageIndex is
     * incremented only on success, so a failed page is requested again with the same index. For
     * example, load(false) fetches page 1 and moves pageIndex to 2, then load(true) fetches page
     * 2.
     */
    fun load(loadMore: Boolean) {
        updateHint()
        if (!loadMore) {
            req.pageIndex = 1
        }
        req().compose(autoDisposable()).compose(SwitchSchedulers.single())
            .map { wrapper ->
                _totalCnt.postValue(wrapper.total.toString())
                wrapper.rows
            }.subscribe(object : SimpleObserver<List<SecProject>>() {
                override fun onSucceed(list: List<SecProject>) {
                    // The page number passed here is the one just fetched, before the increment
                    // below.
                    dataListLiveData.setData(list, req.pageIndex, loadMore)
                    req.pageIndex++
                }

                override fun onFailure(t: Throwable) {
                    dataListLiveData.setError(t, req.pageIndex, loadMore)
                }
            })
    }

    private fun req(): Single<RowWrapper<SecProject>> {
        return ApiClient.getCommonApi().secProjectList(req)
    }
}
