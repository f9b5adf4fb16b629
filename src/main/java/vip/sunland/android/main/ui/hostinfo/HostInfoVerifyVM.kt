/*
 * Backs the detail screen for a single host-info view request. load fetches the request by id,
 * then fetches the SecProjectDetail named by its projectId. verifyViewApplication sends the pass
 * or refuse decision for the same id. setId must be called first, because both calls read id.
 * Results are exposed only as read-only LiveData.
 */
package vip.sunland.android.main.ui.hostinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.HostInfoVerification
import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

import kotlin.Pair

class HostInfoVerifyVM: AbsViewModel() {
    private var id : String? = null

    private val _hostInfoVer = MutableLiveData<HostInfoVerification>()
    val hostInfoVer : LiveData<HostInfoVerification> = _hostInfoVer

    private val _secondDetail = MutableLiveData<SecProjectDetail>()
    val secondDetail : LiveData<SecProjectDetail> = _secondDetail

    private val _verificationResult = MutableLiveData<Boolean>()
    val verificationResult : LiveData<Boolean> = _verificationResult

    fun setId(id: String?) {
        this.id = id
    }

    fun load() {
        ApiClient.getCommonApi().getHostInfoVerification(id)
            .map {
                // blockingGet runs the second request inside map, so both results arrive together
                // as one Pair, and a failure in either one fails the whole chain.
                val secondDetail = ApiClient.getCommonApi().getSecProject(it.projectId).blockingGet()
                Pair(it, secondDetail)
            }
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Pair<HostInfoVerification, SecProjectDetail>>() {
                // Both values are set only on success. Because onFailure is not overridden here, a
                // failed load leaves both LiveData unchanged.
                override fun onSucceed(pair: Pair<HostInfoVerification, SecProjectDetail>) {
                    _hostInfoVer.value = pair.first
                    _secondDetail.value = pair.second
                }
            })
    }

    /**
     * 核实查看申请
     * 同意和拒绝都调用这个接口
     */
    fun verifyViewApplication(pass: Boolean, reason: String? = null) {
        // reason defaults to null, so a call such as verifyViewApplication(true) passes the
        // request without giving a reason.
        ApiClient.getCommonApi().verifyHostInfoViewApplication(id, pass, reason)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(data: Boolean) {
                    _verificationResult.value = data
                }

                override fun onFailure(t: Throwable) {
                    // A network or server error is reported the same way as a false response, so
                    // observers see only false in both cases.
                    _verificationResult.value = false
                }
            })
    }
}
