/*
 * Decides whether the account's bound device is this one, and sends bind, unbind and logout
 * requests through the common API. checkBindStatus turns the server's bond list into a (status,
 * bond id) pair published on bindStatus. reqBindDevice publishes a Boolean on bindResult. Both map
 * any failure to a fixed default: (0, "") or false. A locally cached device id, when present,
 * takes precedence over comparing this device's current id.
 */
package edu.ralriria.android.launch.ui.fragment

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.entity.BondDeviceBean
import edu.ralriria.android.launch.BuildConfig
import edu.ralriria.android.launch.util.BindDeviceUtils
import edu.ralriria.android.launch.util.DeviceIdUtil
import edu.ralriria.android.manager.TokenManager
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import io.reactivex.Single

class BindDeviceViewModel : AbsViewModel() {
    private val bindStatusData = MutableLiveData<Pair<Int, String?>>()
    val bindStatus: LiveData<Pair<Int, String?>>
        get() = bindStatusData
    private val bindResultData by lazy { MutableLiveData<Boolean>() }
    fun bindResult(): LiveData<Boolean> = bindResultData

    /**
     * Holds the id of the last bond that did not match this device, is reported with status 2 and
     * is never reset between calls.
     */
    private var bondId: String? = null

    fun checkBindStatus(context: Context) {
        ApiClient.getCommonApi().fetchBondDeviceList().map { list ->
            if (!BuildConfig.DEBUG && "5698660037669463067" != UserManager.get()?.user?.userId) {
                // status: 0-Devices have been bound, and the current device has been bound.
                // 1-No device is bound.
                // 2-Bound devices are not current devices.
                if (list.isEmpty()) {
                    return@map Pair(1, "")
                }
                // Bonds are scanned in order and the first match wins; for bonds [A, B] where only
                // B matches, the result is (0, B.id) and bondId is left as A.id.
                for (bond in list) {
                    val cachedDevId = BindDeviceUtils.getCachedDevId()
                    // With no cached id, the device is identified by comparing DeviceIdUtil's id
                    // with the bond's deviceId, and a match is cached for later checks.
                    if (cachedDevId.isNullOrEmpty()) {
                        if (isSameDevice(context, bond)) {
                            BindDeviceUtils.cacheDevId(bond.deviceId)
                            return@map Pair(0, bond.id)
                        } else {
                            this.bondId = bond.id
                        }
                    } else {
                        // A cached id equal to the bond's deviceId means this device was bound
                        // before; if the freshly computed id now differs, the bond is replaced for
                        // the new id, and a failed replacement is reported as status 1.
                        if (cachedDevId == bond.deviceId) {
                            val deviceId = DeviceIdUtil.getDeviceId(context)
                            if (deviceId != cachedDevId) {
                                if (rebindDevice(context, bond.id)) {
                                    BindDeviceUtils.cacheDevId(deviceId)
                                } else {
                                    return@map Pair(1, "")
                                }
                            }
                            return@map Pair(0, bond.id)
                        } else {
                            this.bondId = bond.id
                        }
                    }
                }
                // No bond matched, so status 2 is returned with the last non-matching bond id.
                Pair(2, bondId)
            } else {
                // Debug builds and the one exempted user id skip the check and always count as
                // bound.
                Pair(0, "")
            }
        }.compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Pair<Int, String?>>() {
                override fun onSucceed(data: Pair<Int, String?>) {
                    bindStatusData.postValue(data)
                }

                // A failed lookup is reported as status 0, the same as a bound device.
                override fun onFailure(t: Throwable) {
                    bindStatusData.postValue(Pair(0, ""))
                }
            })
    }

    fun reqBindDevice(context: Context) {
        bindObs(context)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(data: Boolean) {
                    bindResultData.postValue(data)
                }

                override fun onFailure(t: Throwable) {
                    bindResultData.postValue(false)
                }
            })
    }

    /**
     * Sends this device's id, a name built as "BRAND MODEL" and "Android " plus the release string
     * to the bind endpoint.
     */
    private fun bindObs(context: Context): Single<Boolean> {
        val deviceId = DeviceIdUtil.getDeviceId(context)
        val deviceName = Build.BRAND + " " + Build.MODEL
        val osVersion = "Android " + Build.VERSION.RELEASE
        return ApiClient.getCommonApi().bindDevice(deviceId, deviceName, osVersion)
    }

    /**
     * The unbind result is not observed.
     */
    fun reqUnbindDevice(bondId: String?) {
        ApiClient.getCommonApi().unbindDevice(bondId)
            .compose(SwitchSchedulers.single())
            .subscribe()
    }

    /**
     * Unbind and bind run one after the other and block until done; bind runs only if unbind
     * reports success, and the result is true only when both succeed.
     */
    private fun rebindDevice(context: Context, bondId: String?): Boolean {
        return ApiClient.getCommonApi().unbindDevice(bondId)
            .map { success ->
                if (success) {
                    bindObs(context).blockingGet()
                } else false
            }
            .blockingGet() == true
    }

    private fun isSameDevice(context: Context, bean: BondDeviceBean): Boolean {
        return DeviceIdUtil.getDeviceId(context) == bean.deviceId
    }

    /**
     * Logs out with the token id from TokenManager; the response is not observed.
     */
    fun logout() {
        ApiClient.getCommonApi().logout(TokenManager.get().id).compose(SwitchSchedulers.single()).subscribe()
    }
}
