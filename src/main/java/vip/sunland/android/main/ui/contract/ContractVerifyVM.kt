/*
 * Holds activity-wide state shared by the contract verification tabs: the filter values that
 * fragments observe and the unverified record count. reqUnVerifyCount fetches that count and
 * publishes it on unVerifyCountCallback.
 */
package vip.sunland.android.main.ui.contract

import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class ContractVerifyVM : AbsViewModel() {

    val unVerifyCountCallback = MutableLiveData<Int>()

    val unVerifyFilter = MutableLiveData<String>()

    val verifiedFilter = MutableLiveData<Pair<String?, String?>>()

    fun reqUnVerifyCount() {
        ApiClient.getCommonApi().contractUnVerifyListCount().compose(autoDisposable())
                .compose(SwitchSchedulers.single()).subscribe(object : SimpleObserver<Int>() {

                    override fun onSucceed(t: Int) {
                        unVerifyCountCallback.value = t
                    }

                    override fun onFailure(t: Throwable) {
                        // On failure, 0 is posted so observers still receive a count value.
                        unVerifyCountCallback.value = 0
                    }

                })
    }
}
