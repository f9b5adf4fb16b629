/*
 * Drives a project map: it takes one location fix from the Baidu location client and loads the
 * project list for the current request, grouped by area. Callers set the deal and property type
 * with setup, then call requestData or pass a new request to onFilterTriggered, and observe
 * locCallback and dataCallback. Each fetch reads whatever req holds at call time.
 */
package vip.sunland.android.main.ui.first

import androidx.lifecycle.MutableLiveData
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import edu.ralriria.android.entity.NewProjectReq
import edu.ralriria.android.ktx.d
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import vip.sunland.android.main.ui.second.ProjectMap
import vip.sunland.android.main.util.createMapClient

class FirstMapSrcViewModel : AbsViewModel() {

    var req = NewProjectReq()
        private set
    val locCallback = MutableLiveData<BDLocation>()
    val dataCallback = SimpleLiveData<Map<String?, List<ProjectMap>>>()

    /**
     * Created lazily, but the init block touches it, so the client exists as soon as the view
     * model is built.
     */
    private val client: LocationClient by lazy { createMapClient() }

    fun reqLoc() {
        client.start()
        client.requestLocation()
    }

    init {
        // Each fix is published and then the client is stopped, so every new fix needs another
        // reqLoc call.
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(loc: BDLocation) {
                locCallback.value = loc
                client.stop()
            }
        })
    }

    override fun onCleared() {
        client.stop()
        super.onCleared()
    }

    fun setup(dealType: String, propertyType: String) {
        this.req.dealType = dealType
        // Clears the list first so the request carries exactly one property type.
        this.req.propertyTypes.clear()
        this.req.propertyTypes.add(propertyType)
    }

    fun onFilterTriggered(req: NewProjectReq) {
        this.req = req
        requestData()
    }

    fun requestData() {
        // isTopHot always mirrors isTopRecommended, and both come from canLoadRecommended.
        req.isTopRecommended = req.canLoadRecommended()
        req.isTopHot = req.isTopRecommended

        ApiClient.getCommonApi().projectList(req)
            .map { list ->
                val mapList: MutableList<ProjectMap> = mutableListOf()
                list.forEach {
                    // A project with a null id is mapped with the id "0".
                    val project = ProjectMap(
                        id = it.id?.toString() ?: "0",
                        areaName = it.area,
                        lng = it.lng,
                        lat = it.lat,
                        name = it.name
                    )
                    mapList.add(project)
                }
                return@map mapList
            }
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<MutableList<ProjectMap>>() {
                override fun onSucceed(t: MutableList<ProjectMap>) {
                    val allAreaMap = mutableMapOf<String?, MutableList<ProjectMap>>()
                    t.forEach {
                        (it.name + " " + it.areaName + " " + it.lng + " " + it.lat).d()
                        // Groups projects by area name, with null allowed as a key: A and B in
                        // area X plus C with no area give {X: [A, B], null: [C]}.
                        allAreaMap.getOrPut(it.areaName, { mutableListOf() }).add(it)
                    }
                    dataCallback.setData(allAreaMap)
                }

                override fun onFailure(t: Throwable) {
                    dataCallback.setError(t)
                }
            })
    }
}
