/*
 * Loads for-sale business projects and publishes them through one of two live data streams,
 * depending on the sort. load() forces the SELL deal type and the "Business" property type onto
 * the current request, fetches the list and posts its size to dataSizeDesc. Under the "Synthesize"
 * sort, projects get grouping keys and go sorted to dataSortListLiveData. Any other sort, or an
 * empty result, goes unsorted to dataListLiveData, which also receives errors. onFilterTriggered
 * swaps the request and reloads, and assembleReqJsonForSearch serializes part of it.
 */
package vip.sunland.android.main.ui.first

import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.entity.NewProjectReq
import edu.ralriria.android.entity.SimpleProject
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.FirstCharUtil
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.util.JsonUtils

class FirstSrcViewModel : AbsViewModel() {

    val dataSortListLiveData =
        SimpleLiveData<List<SimpleProject>>()
    val dataListLiveData =
        SimpleLiveData<List<SimpleProject>>()

    val dataSizeDesc = MutableLiveData("0")

    /**
     * The setter is private, so only onFilterTriggered replaces the request; load() changes this
     * same object in place.
     */
    var req = NewProjectReq()
        private set

    fun onFilterTriggered(req: NewProjectReq) {
        this.req = req
        load()
    }

    fun load() {
        // params is the same object as req, so the fields forced here persist into later loads and
        // into assembleReqJsonForSearch.
        val params = this.req
        params.dealType = DealType.SELL.type
        val propertyTypes = params.propertyTypes
        // Clearing before adding keeps exactly one property type across repeated loads.
        propertyTypes.clear()
        propertyTypes.add("Business")
        params.isTopRecommended = params.canLoadRecommended()
        // The hot flag always mirrors the recommended flag.
        params.isTopHot = params.isTopRecommended
        ApiClient.getCommonApi()
            .projectList(params)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<List<SimpleProject>>() {
                override fun onSucceed(list: List<SimpleProject>) {
                    // Posted for every success, so an empty result shows "0".
                    dataSizeDesc.postValue("${list.size}")

                    if (list.isEmpty()) {
                        dataListLiveData.setData(list)
                        return
                    }
                    if (req.querySortType.querySortField != "Synthesize") {
                        dataListLiveData.setData(list)
                        return
                    }
                    // Recommended or hot projects sort first, names without a letter ("#") sort last
                    for (project in list) {
                        if (project.isRecommend || project.isHot) {
                            project.sortKey = "0"
                            project.displayKey = "★"
                            continue
                        }
                        val first = FirstCharUtil.first(project.name)
                        if (first == "#") {
                            // "zz" sorts after any single-letter key, so names without a letter
                            // end last while their displayKey still shows "#".
                            project.sortKey = "zz"
                        } else {
                            project.sortKey = first
                        }
                        project.displayKey = first
                    }
                    // Keys such as "B", "0", "zz", "A" come out as "0", "A", "B", "zz"; sortedBy
                    // is stable, so projects with equal keys keep their server order.
                    val sorted = list.sortedBy {
                        it.sortKey
                    }
                    dataSortListLiveData.setData(sorted)
                }

                override fun onFailure(t: Throwable) {
                    // Errors always go to dataListLiveData, even under the Synthesize sort.
                    dataListLiveData.setError(t)
                }

            })
    }

    fun assembleReqJsonForSearch(): String {
        // The fresh request copies only the deal type, property types, sort type and states; its
        // other fields keep their defaults, and querySortType is shared rather than copied.
        val reqJson = NewProjectReq()
        reqJson.dealType = this.req.dealType
        reqJson.propertyTypes.addAll(this.req.propertyTypes)
        reqJson.querySortType = this.req.querySortType
        reqJson.states.clear()
        reqJson.states.addAll(this.req.states)
        return JsonUtils.obj2Json(reqJson, NewProjectReq::class.java)
    }

}
