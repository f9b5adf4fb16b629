/*
 * Keeps filter and paging state in one shared BaobeiReq and loads pages from the public or own
 * list endpoint. Each onFilter method sets one request field and reloads from page 1, so filters
 * stack until changed. Results and errors go out through callBack.
 */
package vip.sunland.android.main.ui.guide

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.entity.BaoBeiDone
import edu.ralriria.android.entity.BaobeiReq
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import vip.sunland.android.main.viewmodel.IProjectFilterViewModel

class Guide1stReqVm : IProjectFilterViewModel() {

    private val req: BaobeiReq = BaobeiReq()
    val dateCallback = MutableLiveData<Pair<IntArray?, IntArray?>>()

    val callBack = ComplexLiveData<List<BaoBeiDone>>()
    /**
     * Read in reqList to choose the endpoint. It is false by default, so the own list is fetched
     * unless setPublic(true) comes first.
     */
    private var isPublic = false

    fun setPublic(isPublic: Boolean) {
        this.isPublic = isPublic
    }

    /**
     * 当筛选项目改变时
     */
    fun onFilterProjectChanged(projectId: String?) {
        req.projectId = projectId
        reqList(false)
    }

    /**
     * 当筛选状态改变时
     */
    fun onFilterStateChanged(state: String?) {
        // A null or empty state removes this filter. Other text becomes true only for "true" in
        // any letter case, and false otherwise.
        req.shared = if (state.isNullOrEmpty()) null else state!!.toBoolean()
        reqList(false)
    }

    /**
     * 当时间范围改变时
     */
    fun onFilterDateRangeChanged(dateFrom: String?, dateTo: String?) {
        req.from = dateFrom
        req.to = dateTo
        reqList(false)
    }

    /**
     * 当客户名称筛选改变时
     */
    fun onFilterKeywordChanged(keyword: String?) {
        req.customerName = keyword
        reqList(false)
    }

    fun reqList(loadMore: Boolean) {
        // Advances before the call and steps back on a failed load more, e.g. page 3 asks for 4
        // and a failure returns it to 3.
        req.pageIndex = if (loadMore) req.pageIndex + 1 else 1
        (if (isPublic) {
            ApiClient.getCommonApi().fetchPublicBaoBeiList(req)
        } else {
            ApiClient.getCommonApi().fetchMineBaoBeiList(req)
        }).compose(SwitchSchedulers.single())
            .map { it.rows }
            .subscribe(object : SimpleObserver<List<BaoBeiDone>>() {
                override fun onSucceed(t: List<BaoBeiDone>) {
                    callBack.setData(t, req.pageIndex, loadMore)
                    req.pageIndex = req.pageIndex
                }

                override fun onFailure(t: Throwable) {
                    req.pageIndex = if (loadMore) req.pageIndex - 1 else 1
                    callBack.setError(t, req.pageIndex, loadMore)
                }
            })
    }
}
