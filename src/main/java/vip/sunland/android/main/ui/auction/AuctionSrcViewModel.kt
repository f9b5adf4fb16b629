/*
 * Holds the current auction-source request and loads the matching list. Each result or error goes
 * to dataListState, which the list screen observes. The request can only be replaced through
 * onFilterTriggered, which also starts a new load.
 */
package vip.sunland.android.main.ui.auction

import edu.ralriria.android.entity.AuctionSrcBean
import edu.ralriria.android.entity.AuctionSrcReq
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class AuctionSrcViewModel : AbsViewModel() {

    /**
     * 请求参数
     * */
    var req = AuctionSrcReq()
        private set

    /**
     * 数据列表
     * */
    val dataListState = SimpleLiveData<List<AuctionSrcBean>>()

    /**
     * 加载列表
     * */
    fun fetchData() {
        // Sends the request as it stands now, so the latest filter set through onFilterTriggered
        // applies.
        ApiClient.getCommonApi()
            .auctionSrcList(req)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<List<AuctionSrcBean>>() {
                override fun onSucceed(bean: List<AuctionSrcBean>) {
                    dataListState.setData(bean)
                }

                override fun onFailure(t: Throwable) {
                    // Errors are published too, so observers are told about failures and can end
                    // their refresh state.
                    dataListState.setError(t)
                }
            })
    }

    /**
     * 触发过滤功能
     * */
    fun onFilterTriggered(req: AuctionSrcReq) {
        // Assigned before fetchData because fetchData reads this.req.
        this.req = req
        fetchData()
    }
}
