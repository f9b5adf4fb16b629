/*
 * Sends a new channel to the server as one key-value map built from the form values and
 * selections. It reports the outcome through callback, which AddChannelActivity observes.
 */
package vip.sunland.android.main.ui.channel

import android.util.ArrayMap
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

/**
 * @Description 新增渠道
 */
class AddVm : AbsViewModel() {
    val callback = SimpleLiveData<Boolean>()

    fun submit(
        name: String,
        principal: String,
        phone: String,
        address: String,
        scale: String,
        regionCodes: List<Int>,
        projectTypes: List<String>,
        remark: String
    ) {
        ApiClient.getCommonApi().addChannel(
            ArrayMap<String, Any>().apply {
                put("name", name)
                put("principal", principal)
                put("phone", phone)
                put("address", address)
                put("scale", scale)
                // The list goes in as it is, so areaCodes holds only 0 when all regions were
                // chosen.
                put("areaCodes", regionCodes)
                put("projectTypes", projectTypes)
                put("remark", remark)
            }
        )
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object: SimpleObserver<Boolean>() {
                override fun onSucceed(t: Boolean) {
                    // Posts true for any successful response; the Boolean the server returns is
                    // not read.
                    callback.setData(true)
                }

                override fun onFailure(t: Throwable) {
                    // The activity reads this as a failed result and shows its throwableMsg.
                    callback.setError(t)
                }
            })
    }
}
