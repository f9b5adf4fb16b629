/*
 * Runs the user-center screen's version check and logout as RxJava chains. Each chain reports its
 * outcome through an ActionEvent field that the screen reads. checkVersion prefers the server's
 * release record and stores it through versionDao. On any upstream error it falls back to the
 * stored record, and it passes on only a version newer than the installed one. logout posts the
 * server's boolean answer. Both chains switch threads with SwitchSchedulers.single() and are bound
 * to the view model with autoDisposable().
 */
package vip.sunland.android.main.ui

import edu.ralriria.android.database.MainDB
import edu.ralriria.android.entity.table.ReleaseVersion
import edu.ralriria.android.manager.TokenManager
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.ActionEvent
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.Tools

import java.util.concurrent.TimeUnit

class UserCenterVm : AbsViewModel() {

    val versionCheckingAction = ActionEvent<ReleaseVersion>()
    val avatarUpdating = ActionEvent<String>()
    val logoutResult = ActionEvent<Boolean>()

    fun checkVersion() {
        // The three-second timeout turns a slow reply into an error, which the onErrorReturn below
        // then handles.
        ApiClient.getCommonApi().releaseVersion
                .timeout(3, TimeUnit.SECONDS)
                .map {
                    // Throwing here sends an empty server record to the fallback instead of
                    // letting it overwrite the stored copy.
                    if (it.isNull) {
                        throw RuntimeException("未配置")
                    }
                    MainDB.get().versionDao().reset(it)
                    it
                }
                .onErrorReturn {
                    it.printStackTrace()
                    MainDB.get().versionDao().get()
                }
                .map {
                    // This check sits after onErrorReturn, so its throw reaches onFailure.
                    // Example: installed code 12 and versionId 12 fails here, while versionId 13
                    // passes on as data.
                    if (Tools.getVersionCode() >= it.versionId) {
                        throw RuntimeException("已是最新版本")
                    }
                    it
                }
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<ReleaseVersion>() {
                    override fun onSucceed(t: ReleaseVersion) {
                        versionCheckingAction.data = t
                    }

                    override fun onFailure(t: Throwable) {
                        versionCheckingAction.error = t
                    }

                })
    }

    fun logout() {
        ApiClient.getCommonApi().logout(TokenManager.get().id)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onSucceed(ab: Boolean) {
                        logoutResult.data = ab
                    }

                    override fun onFailure(t: Throwable?) {
                        super.onFailure(t)
                        logoutResult.error = t
                    }

                })
    }
}
