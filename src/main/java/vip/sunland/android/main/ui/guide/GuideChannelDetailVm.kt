/*
 * Loads a channel guide detail. Inside map it then fetches the channel follow-up list and attaches
 * it, so callBack gets one combined GuideDetail or an error.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.GuideDetail
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class GuideChannelDetailVm : GuideDetailVm() {

    override fun reqList(id: String?, firstGuide: Boolean) {
        ApiClient
            .getCommonApi()
            .guideChannelDetail(id)
            .map {
                val followUpList = ApiClient
                    .getCommonApi()
                    .guideChannelFollowUpList(id)
                    .blockingGet()
                it.channelFollowUpList = followUpList
                it
            }
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<GuideDetail>() {
                override fun onSucceed(t: GuideDetail) {
                    callBack.setData(t)
                }

                override fun onFailure(t: Throwable) {
                    callBack.setError(t)
                }
            })
    }
}
