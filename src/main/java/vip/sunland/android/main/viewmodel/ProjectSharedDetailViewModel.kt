/*
 * Loads the shared-customer report list for one project id, page by page, and pushes each page to
 * `callback` with the page index and whether it was an append. `bindSId` must be called before
 * `load`, because every request reads `sId`. Phone numbers are masked before any observer sees
 * them. Building share text and marking an item as shared go through helpers inherited from
 * `ShareViewModel`.
 */
package vip.sunland.android.main.viewmodel

import edu.ralriria.android.entity.ProjectSharedReq
import edu.ralriria.android.entity.ReportDone
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.ListUtils
import vip.sunland.android.main.util.OtherUtil

/**
 * 已报备项目ViewModel
 *
 */
class ProjectSharedDetailViewModel : ShareViewModel() {
    /**
     * Sent with every page request; it stays 0 until `bindSId` is called.
     */
    private var sId: Long = 0

    /**
     * Last page that returned rows. It only advances on a non-empty result, so an empty page
     * leaves the next `load(true)` asking for the same page again.
     */
    private var curIndex: Int = 0
    fun bindSId(id: Long) {
        sId = id
    }

    val callback = ComplexLiveData<List<ReportDone>>()

    fun load(loadMore: Boolean) {
        // Example: `curIndex` 3 with `loadMore` true requests page 4, while a refresh (`loadMore`
        // false) always requests page 1.
        val curIndex1 = (if (loadMore) curIndex + 1 else 1)
        ApiClient
            .getCommonApi()
            .customerShared(ProjectSharedReq(sId, curIndex1))
            .map {
                // Masking happens inside `map`, before delivery, so rows whose `showPhone` is
                // false reach the UI with the output of `secureMobile` in place of the raw number.
                for (i in 0 until it.rows.size) {
                    if (!it.rows[i].showPhone) {
                        it.rows[i].phone = OtherUtil.secureMobile(it.rows[i].phone)
                    }
                }
                it.rows
            }
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<List<ReportDone>>() {

                override fun onSucceed(result: List<ReportDone>) {
                    if (ListUtils.isNotEmpty(result)) {
                        curIndex = curIndex1
                    }
                    // The index passed is the updated one on success, but the previous one when
                    // the page came back empty.
                    callback.setData(result, curIndex, loadMore)
                }

                override fun onFailure(t: Throwable) {
                    // On failure `curIndex` is left unchanged, so retrying `load(true)` asks for
                    // the same page.
                    callback.setError(t, curIndex, loadMore)
                }
            })
    }


    fun getSelectInfo(value: ReportDone): String = assembleShareText(listOf(value))

    /**
     * Wraps the single item in a list for the inherited batch call; the success result is
     * discarded and nothing here reacts to it.
     */
    fun markShared(value: ReportDone) {
        markToShared(listOf(value))
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<Any>() {
                    override fun onSucceed(t: Any?) {
                    }
                })
    }
}
