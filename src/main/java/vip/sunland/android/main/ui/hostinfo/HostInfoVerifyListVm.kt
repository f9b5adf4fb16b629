/*
 * Fetches the host-info verification list for one of two state filters and publishes it through
 * dataResult, with each entry wrapped as a HostInfoVerifyItem. The filter defaults to true and
 * must be set before load is called. Each load issues a new request, which autoDisposable ties to
 * this view model's lifecycle.
 */
package vip.sunland.android.main.ui.hostinfo

import edu.ralriria.android.entity.HostInfoVerification
import edu.ralriria.android.entity.HostInfoVerificationReq
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class HostInfoVerifyListVm: AbsViewModel() {

    val dataResult = SimpleLiveData<List<HostInfoVerifyItem>>()
    private var unchecked = true

    fun setUnchecked(unchecked: Boolean) {
        this.unchecked = unchecked
    }

    fun load() {
        ApiClient.getCommonApi().getHostInfoVerificationList(HostInfoVerificationReq(
            states = if (unchecked) {
                arrayListOf("Unchecked")
            } else {
                arrayListOf("Passed", "Refused")
            }
        ))
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<List<HostInfoVerification>>() {
                override fun onSucceed(data: List<HostInfoVerification>) {
                    dataResult.setData(data.map {
                        HostInfoVerifyItem(it)
                    })
                }

                override fun onFailure(t: Throwable) {
                    super.onFailure(t)
                    // The error is published so the observing fragment ends its refresh and shows
                    // the error state.
                    dataResult.setError(t)
                }
            })
    }
}
