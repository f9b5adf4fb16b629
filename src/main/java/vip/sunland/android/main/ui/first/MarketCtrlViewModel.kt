/*
 * Holds the project id and sends create and delete operations for the market-control image through
 * the common API. Both operations report to optResult, either as the Boolean result or as the
 * error. create first uploads the pictures and then chains the request onto that upload, so
 * setupProjectId must be called before either operation.
 */
package vip.sunland.android.main.ui.first

import android.util.ArrayMap
import edu.ralriria.android.entity.Project
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import vip.sunland.android.main.viewmodel.PictureViewModel

class MarketCtrlViewModel : PictureViewModel() {

    private var projectId: String? = null
    val optResult = SimpleLiveData<Boolean>()

    fun setupProjectId(projectId: String?) {
        this.projectId = projectId
    }

    fun create(name: String) {
        uploadPics(false)
            .flatMap {
                val params = ArrayMap<String, Any?>()
                params["projectId"] = projectId
                params["url"] = it[0]
                params["name"] = name
                params["opt"] = "Create"
                params["metadata"] = Project.MarketCtrlImage.MetaData().apply {
                    UserManager.get().user?.let {
                        this.updaterId = it.userId
                        this.updaterName = it.name
                        // The update time is formatted to the day only, using the yyyy-MM-dd
                        // pattern with Locale.CHINA.
                        this.updateTime = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
                    }
                }
                ApiClient.getCommonApi().operateMarketCtrlImage(params)
            }
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {

                override fun onSucceed(result: Boolean) {
                    optResult.setData(result)
                }

                override fun onFailure(t: Throwable) {
                    optResult.setError(t)
                }

            })
    }

    /**
     * Delete skips the upload step and posts to the same optResult as create, so an observer
     * cannot tell which operation produced a result.
     */
    fun delete(marketCtrlImgId: String?) {
        val params = ArrayMap<String, Any?>()
        params["projectId"] = projectId
        params["id"] = marketCtrlImgId
        params["opt"] = "Delete"
        ApiClient.getCommonApi().operateMarketCtrlImage(params)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {

                override fun onSucceed(result: Boolean) {
                    optResult.setData(result)
                }

                override fun onFailure(t: Throwable) {
                    optResult.setError(t)
                }

            })
    }
}
