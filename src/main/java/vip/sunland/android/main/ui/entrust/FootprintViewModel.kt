/*
 * Loads a browsing-history record for an id and publishes it through a lazily created LiveData, as
 * either the bean or the error. The request passes through the autoDisposable and
 * SwitchSchedulers.single transformers before it is subscribed.
 */
package vip.sunland.android.main.ui.entrust

import edu.ralriria.android.entity.FootprintBean
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class FootprintViewModel : AbsViewModel() {
    val footprintResult: SimpleLiveData<FootprintBean> by lazy { SimpleLiveData() }

    fun fetchFootprint(id: String?) {
        ApiClient.getCommonApi().fetchFootprint(id)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<FootprintBean>() {
                override fun onSucceed(result: FootprintBean) {
                    footprintResult.setData(result)
                }

                override fun onFailure(t: Throwable) {
                    footprintResult.setError(t)
                }

            })
    }
}
