/*
 * Loads one ranking list from the backend and publishes it through rankListLive. request chooses
 * one of eight endpoints from rankType and the left/right radio flag, keeps only the response
 * rows, switches threads with SwitchSchedulers.single(), ties the subscription to the view model's
 * auto-disposal, and then stores either the list or the error.
 */
package vip.sunland.android.main.ui.rank

import edu.ralriria.android.entity.RankBean
import edu.ralriria.android.entity.RankReq
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class RankTabPagerViewModel : AbsViewModel() {

    val rankListLive = SimpleLiveData<List<RankBean>>()

    fun request(rankType: Int, isRadioLeft: Boolean, req: RankReq) {
        (when (rankType) {
            0 -> if (isRadioLeft) ApiClient.commonApi.fetchRankGsyjForPerson(req)
            else ApiClient.commonApi.fetchRankGsyjForTeam(req)
            1 -> if (isRadioLeft) ApiClient.commonApi.fetchRankQdyjForCompany(req)
            else ApiClient.commonApi.fetchRankQdyjForTeam(req)
            2 -> if (isRadioLeft) ApiClient.commonApi.fetchRankGsjxForPerson(req)
            else ApiClient.commonApi.fetchRankGsjxForTeam(req)
            else -> if (isRadioLeft) ApiClient.commonApi.fetchRankXmzyjForPerson(req)
            else ApiClient.commonApi.fetchRankXmzyjForTeam(req)
        })
            .map { it.rows }
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<List<RankBean>>() {
                override fun onSucceed(t: List<RankBean>) {
                    rankListLive.setData(t)
                }

                override fun onFailure(t: Throwable) {
                    rankListLive.setError(t)
                }
            })
    }

}
