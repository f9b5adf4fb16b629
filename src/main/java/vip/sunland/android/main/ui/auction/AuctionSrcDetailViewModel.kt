/*
 * Fetches an auction source detail by id and publishes the outcome through detailStateData. A
 * success stores the bean as its data, and a failure stores the throwable as its error. The
 * request passes through autoDisposable and SwitchSchedulers.single before it is subscribed.
 */
package vip.sunland.android.main.ui.auction

import edu.ralriria.android.entity.AuctionSrcDetailBean
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class AuctionSrcDetailViewModel : AbsViewModel() {

    val detailStateData = SimpleLiveData<AuctionSrcDetailBean>()

    /**
     * Each call starts a new request, and nothing here cancels or waits for one already running.
     */
    fun loadDetail(id: String?) {
        ApiClient.getCommonApi()
            .auctionSrcDetail(id)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<AuctionSrcDetailBean>() {
                override fun onSucceed(list: AuctionSrcDetailBean) {
                    detailStateData.data = list
                }

                override fun onFailure(t: Throwable) {
                    detailStateData.setError(t)
                }
            })
    }
}
