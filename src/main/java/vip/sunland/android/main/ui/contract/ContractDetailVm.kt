/*
 * Runs the three contract calls for the detail screen and hands each outcome to the screen as
 * LiveData data or an error. Each request goes through SwitchSchedulers.single() and
 * autoDisposable() before a SimpleObserver forwards the result. A detail load fills callback.
 * verify and exchange both fill verifyCallback, so the screen handles their results the same way.
 */
package vip.sunland.android.main.ui.contract

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import edu.ralriria.android.entity.ContractDetailBean
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class ContractDetailVm : AbsViewModel() {
    /**
     * type and typeOpsText are set by the activity after it reads the "three" extra.
     */
    val type = ObservableInt()
    val typeOpsText = ObservableField<String>()
    val callback = SimpleLiveData<ContractDetailBean>()
    /**
     * Holds the Boolean returned by either verify or exchange. A false value is treated by the
     * screen as a failure, just like an error.
     */
    val verifyCallback = SimpleLiveData<Boolean>()

    fun req(id: String?) {
        ApiClient.getCommonApi().contractDetail(id)
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<ContractDetailBean>() {
                override fun onSucceed(t: ContractDetailBean) {
                    callback.setData(t)
                }

                override fun onFailure(t: Throwable) {
                    callback.setError(t)
                }
            })
    }

    /**
     * remark defaults to empty because the activity calls this without one.
     */
    fun verify(type: String?, id: String?, agree: Boolean, remark: String = "") {
        ApiClient.getCommonApi().verify(type, id, agree, remark)
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(t: Boolean) {
                    verifyCallback.setData(t)
                }

                override fun onFailure(t: Throwable) {
                    verifyCallback.setError(t)
                }
            })
    }

    fun exchange(id: String?, dateStr: String) {
        // The date is sent with " 00:00:00" appended, so "yyyy-MM-dd" becomes "yyyy-MM-dd
        // 00:00:00".
        ApiClient.getCommonApi().exchange(id, "$dateStr 00:00:00")
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(t: Boolean) {
                    verifyCallback.setData(t)
                }

                override fun onFailure(t: Throwable) {
                    verifyCallback.setError(t)
                }
            })
    }
}
