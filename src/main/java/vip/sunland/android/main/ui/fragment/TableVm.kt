/*
 * Loads data for a table screen. reqMotto fetches one string into callback. reqBadgeNos gathers
 * six counts into one BadgeNos value, exposed as the read-only badgeNos. The six badge requests
 * are combined only once all of them have produced a value. Callers start each load themselves;
 * nothing runs on construction.
 */
package vip.sunland.android.main.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.entity.EntrustmentCountBean
import edu.ralriria.android.entity.ExchangedCanApplyReq
import edu.ralriria.android.entity.HostInfoVerificationReq
import edu.ralriria.android.entity.RowWrapper
import edu.ralriria.android.entity.UnVerifyReq
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class TableVm : AbsViewModel() {

    val callback = SimpleLiveData<String>()
    /**
     * Writable only inside this class; observers receive it through the LiveData-typed badgeNos.
     */
    private val _badgeNos = MutableLiveData<BadgeNos>()
    val badgeNos: LiveData<BadgeNos>
        get() = _badgeNos


    fun reqMotto() {
        ApiClient.getCommonApi().witticism()
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<String>() {
                    override fun onSucceed(t: String) {
                        callback.data = t
                    }
                })
    }

    fun reqBadgeNos() {
        // Each source falls back to an empty list, an empty wrapper or zero on error. A single
        // failing request therefore yields a zero badge, instead of failing the whole zip and
        // leaving badgeNos unset.
        val zbbObs = ApiClient.getCommonApi().projectOfShareTodo()
                .onErrorResumeNext(Single.just(emptyList()))
        val dkshObs = ApiClient.getCommonApi().guideUnverifiedList(UnVerifyReq().also { it.pageSize = 9999 })
                .onErrorResumeNext(Single.just(emptyList()))
        val hthqObs = ApiClient.getCommonApi().exchangeCanApplyList(ExchangedCanApplyReq())
                .onErrorResumeNext(Single.just(RowWrapper()))
        val htshObs = ApiClient.getCommonApi().contractUnVerifyListCount()
                .onErrorResumeNext(Single.just(0))
        val yzxxObs = ApiClient.getCommonApi().getHostInfoVerificationList(
                HostInfoVerificationReq(
                        states = arrayListOf("Unchecked")
                )
        ).onErrorResumeNext(Single.just(emptyList()))
        // The fallback bean of three zeros sets all three entrustment badges to 0.
        val wtObs = ApiClient.getCommonApi().getEntrustmentCounts().onErrorResumeNext(Single.just(EntrustmentCountBean(0, 0, 0)))
        // Most badges are list sizes; hthq takes the wrapper's total, and htsh takes the returned
        // number directly.
        Single.zip(zbbObs, dkshObs, hthqObs, htshObs, yzxxObs, wtObs) { t1, t2, t3, t4, t5, t6 ->
            BadgeNos().apply {
                zbb = t1.size
                dksh = t2.size
                hthq = t3.total
                htsh = t4
                yzxx = t5.size
                wtfp = -t6.newEntrustmentTotal
                sjkh = -t6.assignedEntrustmentTotal
                jxkh = -t6.newBindingCustomersTotal
            }
        }
                .subscribeOn(Schedulers.io())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<BadgeNos>() {
                    override fun onSucceed(data: BadgeNos) {
                        _badgeNos.postValue(data)
                    }
                })
    }

}
