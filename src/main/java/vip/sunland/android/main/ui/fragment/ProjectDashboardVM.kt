/*
 * Fetches the two dashboard data sets for the current date and exposes each through its own live
 * data, which the fragment observes. requestData starts both calls independently, so they may
 * finish in either order. On each success the result is stored with setData. On each failure the
 * throwable is stored in error on the matching live data.
 */
package vip.sunland.android.main.ui.fragment

import edu.ralriria.android.entity.Project2ndStatistic
import edu.ralriria.android.entity.ProjectNewArrived
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProjectDashboardVM : AbsViewModel() {

    val projectNewArrived = SimpleLiveData<ProjectNewArrived>()
    val project2ndStatistic = SimpleLiveData<Project2ndStatistic>()

    /**
     * Locale.ENGLISH keeps the digits ASCII whatever the device language; the date uses the
     * default time zone.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    fun requestData() {
        // The date is formatted on every call, so a refresh after midnight queries the new day.
        ApiClient.getCommonApi().projectNewArrived(simpleDateFormat.format(Date()))
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<ProjectNewArrived>() {
                    override fun onSucceed(t: ProjectNewArrived) {
                        projectNewArrived.setData(t)
                    }

                    override fun onFailure(t: Throwable) {
                        projectNewArrived.error = t
                    }
                })

        // This request starts without waiting for the first, and neither uses the other's result.
        ApiClient.getCommonApi().project2ndStatistic(simpleDateFormat.format(Date()))
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<Project2ndStatistic>() {
                    override fun onSucceed(t: Project2ndStatistic) {
                        project2ndStatistic.setData(t)
                    }

                    override fun onFailure(t: Throwable) {
                        project2ndStatistic.error = t
                    }
                })
    }
}
