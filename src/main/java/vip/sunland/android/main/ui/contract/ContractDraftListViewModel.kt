/*
 * Loads contract drafts and deletes them through the common API, publishing the outcomes as
 * LiveData for the list screen. Both requests use autoDisposable and SwitchSchedulers.single and
 * report back through SimpleObserver's onSucceed and onFailure. The list is delivered to dataList
 * as either data or an error. Each delete posts a pair to delResult holding the outcome and the
 * caller's position, so the screen can match it to the tapped row.
 */
package vip.sunland.android.main.ui.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.entity.ContractDraftBriefBean
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import kotlin.Pair

class ContractDraftListViewModel : AbsViewModel() {

    val dataList = SimpleLiveData<List<ContractDraftBriefBean>>()
    private val _delResult = MutableLiveData<Pair<Boolean, Int>>()
    /**
     * first is whether the delete succeeded; second is the position given to deleteData, returned
     * unchanged.
     */
    val delResult: LiveData<Pair<Boolean, Int>> = _delResult

    fun requestData() {
        ApiClient.getCommonApi().contractDraftBriefList()
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<List<ContractDraftBriefBean>>() {
                override fun onSucceed(data: List<ContractDraftBriefBean>) {
                    dataList.setData(data)
                }

                override fun onFailure(e: Throwable) {
                    dataList.setError(e)
                }
            })
    }

    /**
     * pos plays no part in the request and is only echoed back in delResult.
     */
    fun deleteData(id: String, pos: Int) {
        ApiClient.getCommonApi().contractDraftDeleting(id)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(data: Boolean) {
                    // The server's Boolean is passed through as it is, so a false reply looks the
                    // same to the screen as an error. postValue dispatches on the main thread, and
                    // if several values are posted before that runs, observers see only the
                    // latest.
                    _delResult.postValue(data to pos)
                }

                override fun onFailure(e: Throwable) {
                    // An error still posts the same position, so the screen can clear its pending
                    // entry and rebind the row.
                    _delResult.postValue(false to pos)
                }
            })
    }
}
