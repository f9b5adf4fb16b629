/*
 * Loads guide channels ten per page and publishes each page, or its error, through
 * verifiedCallback together with the page number and whether it was a load-more.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.GuideChannelBean
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class GuideChannelVm : AbsViewModel() {

    var pageIndex: Int = 1

    val verifiedCallback = ComplexLiveData<List<GuideChannelBean>>()

    fun fetchData(loadMore: Boolean) {
        // Refresh resets to 1; a load-more from page 2 requests page 3.
        pageIndex = if (loadMore) ++pageIndex else 1
        ApiClient.getCommonApi()
            .channelGuideList(null, pageIndex, 10)
            .map { it.rows }
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<List<GuideChannelBean>>() {
                override fun onSucceed(t: List<GuideChannelBean>) {
                    verifiedCallback.setData(t, pageIndex, loadMore)
                }

                override fun onFailure(t: Throwable) {
                    // A failed load-more rolls the counter back, so from 3 it returns to 2 and the
                    // next load-more retries page 3.
                    pageIndex = if (loadMore) --pageIndex else 1
                    verifiedCallback.setError(t, pageIndex, loadMore)
                }

            })
    }

}
