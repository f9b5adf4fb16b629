/*
 * Fetches work results for a start and end time and exposes them, together with a year-month
 * title, as LiveData. The request runs through the scheduler switch and autoDisposable. Success or
 * failure is then written to resultLive for the activity to observe.
 */
package vip.sunland.android.main.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.entity.WorkResultBean
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class WorkResultViewModel : AbsViewModel() {

    private val _dateTitle = MutableLiveData<String>()
    val dateTitleLive: LiveData<String> = _dateTitle

    val resultLive = SimpleLiveData<WorkResultBean>()

    fun requestData(startTime: String, endTime: String) {
        ApiClient.getCommonApi().fetchWorkResult(startTime, endTime)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<WorkResultBean>() {
                    override fun onSucceed(result: WorkResultBean) {
                        resultLive.setData(result)
                    }

                    override fun onFailure(t: Throwable?) {
                        resultLive.setError(t)
                    }
                })
    }

    fun updateDateTile(year: Int, month: Int) {
        // month is zero-based, so 0 is shown as 1月.
        _dateTitle.value = "${year}年${month + 1}月"
    }

}
