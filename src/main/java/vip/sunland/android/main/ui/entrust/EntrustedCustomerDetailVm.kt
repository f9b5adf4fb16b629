/*
 * Loads one entrusted customer's details and follow-up list, and sets a remark, adds a follow-up
 * or deletes one, each through the common API. Every request method builds the same chain: the API
 * call, then the autoDisposable() and SwitchSchedulers.single() transformers, then a
 * SimpleObserver. That observer writes the success value or the throwable into the one
 * SimpleLiveData paired with the method. Screens observe those fields for the outcome, since the
 * methods themselves return nothing.
 */
package vip.sunland.android.main.ui.entrust

import edu.ralriria.android.entity.EntrustFollowUpBean
import edu.ralriria.android.entity.EntrustableCustomerBean
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class EntrustedCustomerDetailVm : AbsViewModel() {
    /**
     * Created on first access through lazy, so an observer attached before the first query gets
     * the same instance that the query later writes to.
     */
    val customerResult: SimpleLiveData<EntrustableCustomerBean> by lazy { SimpleLiveData() }
    /**
     * The id is passed on as given, null included; whatever the observer reports through onFailure
     * goes into customerResult via setError.
     */
    fun queryEntrustedCustomer(id: String?) {
        ApiClient.getCommonApi()
            .queryEntrustedCustomer(id)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<EntrustableCustomerBean>() {
                override fun onSucceed(result: EntrustableCustomerBean) {
                    customerResult.setData(result)
                }

                override fun onFailure(throwable: Throwable) {
                    customerResult.setError(throwable)
                }
            })
    }

    /**
     * Each fetch delivers the whole list, or the error, as one value.
     */
    val followUpResult: SimpleLiveData<List<EntrustFollowUpBean>> by lazy { SimpleLiveData() }
    fun fetchEntrustedFollowUpList(id: String?) {
        ApiClient.getCommonApi()
            .fetchEntrustedFollowUpList(id)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<List<EntrustFollowUpBean>>() {
                override fun onSucceed(result: List<EntrustFollowUpBean>) {
                    followUpResult.setData(result)
                }

                override fun onFailure(throwable: Throwable) {
                    followUpResult.setError(throwable)
                }
            })
    }

    val setCustomerRemarkResult: SimpleLiveData<Boolean> by lazy { SimpleLiveData() }
    /**
     * The Boolean from the server is published as is, so a false result still arrives through
     * setData rather than setError.
     */
    fun setEntrustedCustomerRemark(id: String?,remark:String?) {
        ApiClient.getCommonApi()
            .setEntrustedCustomerRemark(id,remark)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(result: Boolean) {
                    setCustomerRemarkResult.setData(result)
                }

                override fun onFailure(throwable: Throwable) {
                    setCustomerRemarkResult.setError(throwable)
                }
            })
    }

    val addFollowUpResult: SimpleLiveData<Boolean> by lazy { SimpleLiveData() }
    /**
     * Adding a follow-up does not refetch the list here; to show the new entry, a caller must call
     * fetchEntrustedFollowUpList after addFollowUpResult reports.
     */
    fun addEntrustedFollowUp(id: String?, content: String?) {
        ApiClient.getCommonApi()
            .addEntrustedFollowUp(id, content)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(result: Boolean) {
                    addFollowUpResult.setData(result)
                }

                override fun onFailure(throwable: Throwable) {
                    addFollowUpResult.setError(throwable)
                }
            })
    }

    val deleteFollowUpResult: SimpleLiveData<Boolean> by lazy { SimpleLiveData() }
    /**
     * Only the follow-up's id is sent, and followUpResult is left untouched.
     */
    fun deleteEntrustedFollowUp(id: String?) {
        ApiClient.getCommonApi()
            .deleteEntrustedFollowUp(id)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(result: Boolean) {
                    deleteFollowUpResult.setData(result)
                }

                override fun onFailure(throwable: Throwable) {
                    deleteFollowUpResult.setError(throwable)
                }
            })
    }
}
