/*
 * Fetches the ranking group data and publishes it through rankGroupLive, as either the bean or the
 * error. The call switches threads with SwitchSchedulers.single() and is tied to the view model's
 * auto-disposal.
 */
package vip.sunland.android.main.ui.rank

import edu.ralriria.android.entity.RankGroupBean
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class RankVm : AbsViewModel() {

    val rankGroupLive = SimpleLiveData<RankGroupBean>()

    /**
     * Each call starts a fresh fetch. This method does not itself cancel an earlier one.
     */
    fun request() {
        ApiClient.commonApi.fetchRankGroup()
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<RankGroupBean>() {
                    override fun onSucceed(t: RankGroupBean) {
                        rankGroupLive.setData(t)
                    }

                    override fun onFailure(t: Throwable) {
                        rankGroupLive.setError(t)
                    }
                })
    }

}
