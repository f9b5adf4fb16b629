/*
 * Fetches channel pages of 20 from the common API and publishes each outcome to callBack with its
 * page number and load-more flag. index records the last page that loaded successfully, so a
 * failed load-more retries the same next page.
 */
package vip.sunland.android.main.ui.channel

import edu.ralriria.android.entity.MyChannel
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class ChannelListVm : AbsViewModel() {

    /**
     * 表示回调
     */
    val callBack = ComplexLiveData<List<MyChannel>>()

    private var index = 1

    fun reqList(loadMore: Boolean) {
        // For example, with index 3 a load-more requests page 4, while a refresh always requests
        // page 1.
        val i = if (loadMore) index + 1 else 1
        ApiClient.getCommonApi().channels(null, i, 20)
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<List<MyChannel>>() {
                override fun onSucceed(t: List<MyChannel>) {
                    callBack.setData(t, i, loadMore)
                    index = i
                }

                override fun onFailure(t: Throwable) {
                    callBack.setError(t, i, loadMore)
                }
            })
    }
}
