/*
 * Loads a filtered, paged contract list of 10 rows per page and publishes each page through
 * listCallback, together with its page number and load-more flag. The filters from the last call
 * are remembered, so a refresh or load-more can reuse them.
 */
package vip.sunland.android.main.ui.contract

import edu.ralriria.android.entity.ContractFlowListReq
import edu.ralriria.android.entity.ContractInfo
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

/**
 * @description 成交信息列表相关model
 *
 */
class ContractCjListVm : AbsViewModel() {
    val listCallback = ComplexLiveData<List<ContractInfo>>()
    private var latestExtParam: CjReqParam? = null
    private var index = 1

    /**
     * Omitting extParam reuses the last filters, while passing null explicitly clears them for
     * this and later calls.
     */
    fun load(loadMore: Boolean = false, extParam: CjReqParam? = latestExtParam) {
        latestExtParam = extParam
        val propertyTypeArr = extParam?.propertyTypes ?: emptyList()
        // A refresh always asks for page 1, and load more asks for index + 1; for example, after
        // page 2 has loaded it asks for page 3.
        val tmpIndex = if (loadMore) 1 + index else 1
        ApiClient.commonApi
                .contractFlowList(ContractFlowListReq(latestExtParam?.level,
                        latestExtParam?.dealProperty,
                        latestExtParam?.dealType,
                        latestExtParam?.wfState,
                        propertyTypeArr,
                        10,
                        tmpIndex,
                        latestExtParam?.date?.first,
                        latestExtParam?.date?.second))
                .map { it.rows }
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<List<ContractInfo>>() {
                    override fun onSucceed(dataList: List<ContractInfo>) {
                        listCallback.setData(dataList, tmpIndex, loadMore)
                        // index advances only on success, so a failed load-more requests the same
                        // page again next time.
                        index = tmpIndex
                    }

                    override fun onFailure(t: Throwable) {
                        listCallback.setError(t, tmpIndex, loadMore)
                    }
                })
    }
}
