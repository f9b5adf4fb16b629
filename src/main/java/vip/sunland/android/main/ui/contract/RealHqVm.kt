/*
 * Loads paged contract lists for the two HuanQianState tabs and posts them as list items through
 * listCallback, tagged with the page number and a load-more flag. The shared index holds the last
 * page that loaded. A refresh asks for page 1 and a load-more asks for index + 1. Index only
 * advances on success, so a page that failed is asked for again the next time.
 */
package vip.sunland.android.main.ui.contract

import edu.ralriria.android.entity.ContractFlowListReq
import edu.ralriria.android.entity.ContractInfo
import edu.ralriria.android.entity.ContractSimple
import edu.ralriria.android.entity.ExchangedCanApplyReq
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.constant.HuanQianState
import vip.sunland.android.main.item.ContractCanApplyItem
import vip.sunland.android.main.item.ContractModifyItem

class RealHqVm : AbsViewModel() {

    val listCallback = ComplexLiveData<List<BaseItem>>()

    private var index = 1

    fun load(loadMore: Boolean, type: HuanQianState) {
        // States other than APPLY and APPLIED load nothing, and listCallback does not fire.
        if (type == HuanQianState.APPLY) loadCanApplyList(loadMore)
        else if (type == HuanQianState.APPLIED) loadApplied(loadMore)
    }

    /**
     *  可申请的 已签约-已合同提交
     */
    private fun loadCanApplyList(loadMore: Boolean) {
        // If pages 1 and 2 have loaded, index is 2: load-more asks for page 3 and refresh asks for
        // page 1.
        val newIndex = if (loadMore) (index + 1) else 1
        ApiClient.getCommonApi().exchangeCanApplyList(ExchangedCanApplyReq().apply {
            pageIndex = newIndex
            states.add("Committed")
        }).map { t -> t.rows }
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<List<ContractSimple>?>() {
                    override fun onSucceed(t: List<ContractSimple>?) {
                        // Rows are sorted by turnoverTime, newest first, within this page only, so
                        // order across pages follows the server. Null rows post null data.
                        listCallback.setData(t?.sortedByDescending { it.turnoverTime }?.map { ContractCanApplyItem(it) }
                                , newIndex, loadMore)
                        index = newIndex
                    }

                    override fun onFailure(t: Throwable) {
                        listCallback.setError(t, newIndex, loadMore)
                    }
                })
    }

    /**
     *  已申请的 换签
     */
    private fun loadApplied(loadMore: Boolean) {
        // This local index shadows the field, which is why the success path writes the field
        // through this@RealHqVm.
        val index = if (loadMore) (index + 1) else 1
        ApiClient.getCommonApi().contractFlowList(ContractFlowListReq().apply {
            type = "Exchange"
            pageIndex = index
            // Fixed page size of 20, with empty area and property-type filters.
            pageSize = 20
            areaCodes = emptyList()
            propertyTypes = emptyList()
        }).map { t -> t.rows }
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<List<ContractInfo>?>() {
                    override fun onSucceed(list: List<ContractInfo>?) {
                        listCallback.setData(list?.map { ContractModifyItem(it) }
                                , index, loadMore)
                        this@RealHqVm.index = index
                    }

                    override fun onFailure(t: Throwable) {
                        listCallback.setError(t, index, loadMore)
                    }
                })
    }
}
