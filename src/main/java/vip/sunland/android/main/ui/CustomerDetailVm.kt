/*
 * Fetches a customer's report list or guide list by customer id and turns each response into list
 * items. Both loads publish into the shared loadCallback, so an observer sees whichever result
 * arrived last. A failed request is posted to the same live data as an error instead of data. The
 * fragment observes reqDaiKanCallback for the outcome of a guide request.
 */
package vip.sunland.android.main.ui

import edu.ralriria.android.entity.CustomerGuide
import edu.ralriria.android.entity.Report
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.item.CustomerGuideItem
import vip.sunland.android.main.item.ReportItem

class CustomerDetailVm: AbsViewModel() {
    val loadCallback = SimpleLiveData<List<BaseItem>>()
    val reqDaiKanCallback = SimpleLiveData<Boolean>()

    fun loadBaoBei(id: Long) {
        ApiClient
            .commonApi
            .customerReportList(id)
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<List<Report>>() {
                override fun onSucceed(reports: List<Report>) {
                    // Marks the ends of the list. With three reports, index 0 is first and index 2
                    // is last, a single report is both, and an empty response yields no items.
                    val items = reports.mapIndexed { index, report ->
                        ReportItem(report).also {
                            it.isFirst = index == 0
                            it.isLast = index == reports.size - 1
                        }
                    }
                    loadCallback.setData(items)
                }

                override fun onFailure(t: Throwable) {
                    // The fragment's observer passes this error's message to RvHelper.handleError.
                    loadCallback.setError(t)
                }
            })
    }

    fun loadDaiKan(id: Long) {
        ApiClient
            .commonApi
            .customerDaiKanList(id)
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<List<CustomerGuide>>() {
                override fun onSucceed(reports: List<CustomerGuide>) {
                    // Guide rows are wrapped one-to-one and get no first/last flags, unlike report
                    // rows.
                    val items = reports.map { CustomerGuideItem(it) }
                    loadCallback.setData(items)
                }

                override fun onFailure(t: Throwable) {
                    loadCallback.setError(t)
                }
            })
    }
}
