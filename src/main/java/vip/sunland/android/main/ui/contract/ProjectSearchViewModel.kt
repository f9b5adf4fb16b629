/*
 * Searches projects by name and posts the matches as ProjectNameItem rows through searchCallback.
 * Each search increments requestSeq and captures the new value, and a reply whose captured value
 * is no longer current is dropped, so only the newest request's data or error reaches observers.
 */
package vip.sunland.android.main.ui.contract

import edu.ralriria.android.entity.SimpleProject
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.ListUtils
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.item.ProjectNameItem

/**
 *  项目名称搜索
 */
class ProjectSearchViewModel : AbsViewModel() {

    val searchCallback = SimpleLiveData<List<BaseItem>>()

    private var requestSeq = 0

    /**
     * The input is trimmed before the search, so "  abc " searches for "abc".
     */
    fun onInput(e: CharSequence) = searchProject(e.trim().toString())

    fun searchProject(keyword: String?) {
        val seq = ++requestSeq
        ApiClient.getCommonApi().projectSimpleList(keyword).compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<List<SimpleProject>>() {
                    override fun onSucceed(result: List<SimpleProject>) {
                        // If "a" (seq 1) and then "ab" (seq 2) are sent and reply 1 arrives last,
                        // requestSeq is 2 and reply 1 is ignored.
                        if (seq != requestSeq) return
                        val items = ArrayList<BaseItem>()
                        // An empty result still posts an empty list, which clears earlier matches.
                        if (ListUtils.isNotEmpty(result))
                            result.forEach { items.add(ProjectNameItem(it)) }
                        searchCallback.setData(items)
                    }

                    override fun onFailure(t: Throwable) {
                        if (seq != requestSeq) return
                        searchCallback.setError(t)
                    }
                })
    }
}
