/*
 * Gets the device location through a Baidu LocationClient one fix at a time: reqLoc starts the
 * client and requests a location, and the listener stops the client after each callback. The fix
 * is kept in currLatLng and also pushed to locCallback for observers.
 */
package vip.sunland.android.main.ui

import androidx.lifecycle.MutableLiveData
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import edu.ralriria.android.mvvm.AbsViewModel
import vip.sunland.android.main.util.createMapClient

class MapVm : AbsViewModel() {

    var currLatLng: LatLng? = null
    val locCallback: MutableLiveData<BDLocation> = MutableLiveData()
    private val client: LocationClient by lazy { createMapClient() }

    init {
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(bdLocation: BDLocation?) {
                bdLocation?.run {
                    currLatLng = LatLng(this.latitude, this.longitude)
                    locCallback.value = this
                }
                // Stopped even for a null location, so each reqLoc yields at most one update.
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
}
