/*
 * Loads pages of contract verification records, 10 per page, and posts them with the page number
 * and load-more flag through listCallback. initState chooses the state filter and must run before
 * load; without it stateParam stays null. Index advances only on success, and a refresh asks for
 * page 1.
 */
package vip.sunland.android.main.ui.contract

import edu.ralriria.android.entity.ContractVerifyBean
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import vip.sunland.android.main.constant.ContractState
import vip.sunland.android.main.constant.ContractVerify

class RealVerifyVm : AbsViewModel() {

    private var stateParam: String? = null

    private var stateEnum: ContractVerify? = null

    fun initState(state: ContractVerify) {
        stateEnum = state
        // UNVERIFY maps to the UNCHECKED type and VERIFIED maps to COMPLETED.
        stateParam = when (state) {
            ContractVerify.UNVERIFY -> ContractState.UNCHECKED.type
            ContractVerify.VERIFIED -> ContractState.COMPLETED.type
        }
    }

    val listCallback = ComplexLiveData<List<ContractVerifyBean>>()

    private var index = 1

    fun load(loadMore: Boolean = false, keyword: String? = null, type: String? = null, state: String? = "") {
        // On the verified tab, the caller's state replaces the filter set by initState, and its
        // default "" is sent as is. The unverified tab keeps its fixed filter and ignores state.
        if (stateEnum == ContractVerify.VERIFIED) stateParam = state
        val newIndex = if (loadMore) index + 1 else 1
        ApiClient.getCommonApi().contractVerifyList(keyword, stateParam, type, newIndex, 10)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<List<ContractVerifyBean>?>() {
                    override fun onSucceed(t: List<ContractVerifyBean>?) {
                        listCallback.setData(t, newIndex, loadMore)
                        // Moving index only here means a failed load-more retries the same page.
                        index = newIndex
                    }

                    override fun onFailure(t: Throwable) {
                        listCallback.setError(t, newIndex, loadMore)
                    }

                })
    }
}
