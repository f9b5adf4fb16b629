/*
 * Holds the request filter and results for a map of second-hand projects, plus a one-shot device
 * location lookup. setup() fills the deal and property type filters, and onFilterTriggered() swaps
 * in a new request and fetches. requestData() turns each row into a ProjectMap, resolves its area
 * name, groups the list by that name and posts the map to dataCallback, or posts the error.
 * reqLoc() starts the location client; the listener posts the fix to locCallback and stops the
 * client.
 */
package vip.sunland.android.main.ui.second

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation

import edu.ralriria.android.entity.SecProjectReq
import edu.ralriria.android.ktx.d
import vip.sunland.android.main.util.AreaManager
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

import vip.sunland.android.main.util.createMapClient

class SecondMapSrcViewModel : AbsViewModel() {

    val dataCallback = SimpleLiveData<Map<String?, List<ProjectMap>>>()

    /**
     * Lazy, but the init block touches it, so the client is built with the ViewModel.
     */
    private val client by lazy { createMapClient() }

    val locCallback = MutableLiveData<BDLocation>()

    var req = SecProjectReq()
        private set

    init {
        // A page size of 1000 lets one call fetch every project for the map.
        req.pageSize = 1000
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(loc: BDLocation) {
                locCallback.value = loc
                // Stopping after the first fix means each reqLoc() call yields one location
                // update.
                client.stop()
            }
        })
    }

    fun reqLoc() {
        client.start()
        client.requestLocation()
    }

    override fun onCleared() {
        client.stop()
        super.onCleared()
    }

    fun setup(dealType: String, propertyType: String) {
        req.dealTypes.clear()
        req.dealTypes.add(dealType)

        req.propertyTypes.clear()
        req.propertyTypes.add(propertyType)

        // Runs only after propertyTypes has been replaced, the order its name asks for.
        req.setupSrcStatusAfterPropertySet()
    }

    fun onFilterTriggered(req: SecProjectReq) {
        // The whole request is replaced, so the earlier pageSize and setup() values carry over
        // only if the caller's req still holds them.
        this.req = req
        requestData()
    }

    @SuppressLint("CheckResult")
    fun requestData() {
        ApiClient.getCommonApi().secProjectList(req)
            .map { it.rows }
            .map {
                it.map { p ->
                    val area = AreaManager.get().getNameByCode(p.areaCode, "")
                    ProjectMap(p.id, area, p.lon, p.lat, p.name)
                }
            }
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<List<ProjectMap>>() {
                override fun onSucceed(list: List<ProjectMap>) {
                    val allAreaMap = mutableMapOf<String?, MutableList<ProjectMap>>()
                    list.forEach {
                        (it.name + " " + it.areaName + " " + it.lng + " " + it.lat).d()
                        // Groups by resolved area name in insertion order; for example, areas A,
                        // B, A give {A: [first, third], B: [second]}.
                        allAreaMap.getOrPut(it.areaName) { mutableListOf() }.add(it)
                    }
                    dataCallback.setData(allAreaMap)
                }

                override fun onFailure(e: Throwable) {
                    dataCallback.setError(e)
                }
            })
    }
}
