/*
 * Fetches a random customer and records calls to it. search() puts the result or the error into
 * pickedCallback and updates noData. call() reports a call only for the id kept from the last
 * successful search.
 */
package vip.sunland.android.main.ui

import androidx.databinding.ObservableBoolean

import edu.ralriria.android.entity.Customer
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class RandomCustomerVM : AbsViewModel() {

    /**
     * The flag is true while a request is running and after a failure, and false only after a
     * success.
     */
    val noData = ObservableBoolean(true) //初始化无数据
    val pickedCallback = SimpleLiveData<Customer>()

    /**
     * Stays null until the first successful search, so call() does nothing before then.
     */
    private var curCustomerId: Long? = null

    fun search() {
        // Set again before every request, so a slow or failed pick never shows the previous
        // customer as current.
        noData.set(true)
        ApiClient.getCommonApi()
            .pickRandomCustomer()
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<Customer>() {
                override fun onSucceed(result: Customer) {
                    pickedCallback.data = result
                    noData.set(false)
                    // A failed search keeps the previous id, so call() still targets the last
                    // customer that was picked successfully.
                    curCustomerId = result.id
                }

                override fun onFailure(t: Throwable) {
                    pickedCallback.setError(t)
                    noData.set(true)
                }
            })
    }

    fun call() {
        curCustomerId?.let {
            ApiClient.getCommonApi().markAsCalled(it)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<Boolean>() {
                    // The returned flag is ignored; only the request itself matters.
                    override fun onSucceed(t: Boolean) {}
                })
        }
    }

}
