/*
 * Loads and submits second-hand discount settings through the common API and publishes the
 * outcomes to two SimpleLiveData fields for the UI to observe. fetchData fills dataListState with
 * either the list or the error. postData reports to postResult as a pair of a success flag and a
 * message. Both requests are composed with autoDisposable() and SwitchSchedulers.single.
 */
package vip.sunland.android.main.ui.second

import edu.ralriria.android.entity.SecDiscountReq
import edu.ralriria.android.entity.SecProject
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.network.exception.HttpError
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class Discount2ndViewModel : AbsViewModel() {
    /**
     * 折扣数据
     * ----------------------------------
     */
    val dataListState = SimpleLiveData<List<SecProject>>()
    fun fetchData(
        dealType: String
    ) {
        ApiClient.getCommonApi()
            .discount2ndList(dealType)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single<List<SecProject>>())
            .subscribe(object : SimpleObserver<List<SecProject>>() {
                override fun onSucceed(data: List<SecProject>) {
                    dataListState.data = data
                }

                // Failures go to the error side of dataListState, unlike in postData.
                override fun onFailure(error: Throwable) {
                    dataListState.error = error
                }
            })
    }

    /**
     * 设置折扣
     * ----------------------------------
     */
    val postResult = SimpleLiveData<Pair<Boolean, String?>>()

    fun postData(list: List<SecDiscountReq>) {
        ApiClient.getCommonApi()
            .postDiscount2ndList(list)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single<Boolean>())
            .subscribe(object : SimpleObserver<Boolean>() {
                // The flag is what the server returned, so false can arrive here too, and in that
                // case the message is null.
                override fun onSucceed(data: Boolean) {
                    postResult.data = Pair(data, null)
                }

                // postResult never receives an error. Failures arrive as false with the HttpError
                // message, or with a fixed fallback text for any other exception.
                override fun onFailure(error: Throwable) {
                    if (error is HttpError) {
                        postResult.data = Pair(false, error.message)
                    } else {
                        postResult.data = Pair(false, "设置失败")
                    }
                }
            })
    }

}
