/*
 * Fetches the second delegation for a project and exposes it through delegation, which carries
 * either the bean or the error.
 */
package vip.sunland.android.main.ui.second

import edu.ralriria.android.entity.SecondDelegationBean
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class SecondDelegationViewModel : AbsViewModel() {

    val delegation: SimpleLiveData<SecondDelegationBean> = SimpleLiveData()

    /**
     * projectId is passed to the API unchecked, null included, and each call starts its own
     * request.
     */
    fun load(projectId: String?) {
        ApiClient.getCommonApi().secondDelegateGet(projectId)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<SecondDelegationBean>() {

                override fun onSucceed(t: SecondDelegationBean) {
                    delegation.setData(t)
                }

                override fun onFailure(t: Throwable) {
                    delegation.setError(t)
                }
            })
    }
}
