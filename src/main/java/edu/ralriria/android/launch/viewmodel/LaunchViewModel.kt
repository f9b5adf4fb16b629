/*
 * Drives the launch screen through a fixed chain of checks: app version, new-feature hint,
 * advertisement, then the logged-in user. Each check reports through its own ActionEvent, setting
 * data when the screen has something to show and error when the step is skipped or fails.
 * continueCheck starts the first check whose event holds no value yet. A failed step calls
 * continueCheck again to move along the chain. A successful step stops the chain until the screen
 * or enableCountDown calls continueCheck again.
 */
package edu.ralriria.android.launch.viewmodel

import android.text.TextUtils

import edu.ralriria.android.arouter.provider.ProviderManager
import edu.ralriria.android.database.MainDB
import edu.ralriria.android.entity.table.ReleaseVersion
import edu.ralriria.android.entity.table.User
import edu.ralriria.android.launch.download.AdManager
import edu.ralriria.android.manager.ConfigManager
import edu.ralriria.android.manager.TokenManager
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.ActionEvent
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.network.exception.HttpAuthError
import edu.ralriria.android.pojo.Remind
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.NetUtils
import edu.ralriria.android.utils.Tools

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class LaunchViewModel : AbsViewModel() {

    /**
     * A null value means that step has not run yet; continueCheck tests exactly this to pick the
     * next step.
     */
    val toVersionAction: ActionEvent<ReleaseVersion> = ActionEvent()
    val toNextAction: ActionEvent<Boolean> = ActionEvent()
    val toFeatureAction: ActionEvent<Boolean> = ActionEvent()
    val toAdvAction: ActionEvent<String> = ActionEvent()

    /**
     * Branch order is check order; once all four events hold a value, nothing runs.
     */
    fun continueCheck() {
        when {
            toVersionAction.value == null -> {
                checkVersion()
            }
            toFeatureAction.value == null -> {
                checkFeatureHint()
            }
            toAdvAction.value == null -> {
                checkAdv()
            }
            toNextAction.value == null -> {
                checkUser()
            }
        }
    }

    /**
     * 检测用户
     */
    private fun checkUser() {
        Single
                .fromCallable {
                    return@fromCallable !TextUtils.isEmpty(TokenManager.get().accessToken)
                }
                .flatMap { hasToken ->
                    when {
                        // Without a stored access token the chain fails straight into onFailure,
                        // so toNextAction carries an error.
                        !hasToken -> throw RuntimeException()
                        // Offline with a token counts as logged in, without refreshing the user.
                        !NetUtils.isNetConnected() -> Single.just(true)
                        else -> {
                            // A timeout after 3 seconds or any other refresh error still counts as
                            // success; only an HttpAuthError reaches onFailure.
                            UserManager.get()
                                    .update()
                                    .timeout(3, TimeUnit.SECONDS)
                                    .map { true }
                                    .onErrorResumeNext { t : Throwable ->
                                        t.printStackTrace()
                                        return@onErrorResumeNext if (t is HttpAuthError) Single.error(t) else Single.just(true)
                                    }
                        }
                    }
                }
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onSucceed(t: Boolean) {
                        // Passes the current user's id to ProviderManager before telling the
                        // screen to move on.
                        val user = UserManager.get().getUser()
                        ProviderManager.handleLogin(user.userId)
                        toNextAction.data = true
                    }

                    override fun onFailure(e: Throwable) {
                        toNextAction.error = e
                    }
                })
    }

    /**
     * 检测版本更新
     */
    private fun checkVersion() {
        // Offline skips the version check and goes on to the feature hint.
        if (!NetUtils.isNetConnected()) {
            toVersionAction.error = RuntimeException()
            continueCheck()
            return
        }

        ApiClient
                .commonApi
                .releaseVersion
                .timeout(3, TimeUnit.SECONDS)
                .map {
                    // An unset server answer becomes an error so the fallback below is used; a
                    // valid answer replaces the stored version.
                    if (it.isNull()) {
                        throw RuntimeException("未配置")
                    }
                    MainDB
                            .get()
                            .versionDao()
                            .reset(it)
                    it
                }
                .onErrorReturn {
                    it.printStackTrace()
                    return@onErrorReturn MainDB
                            .get()
                            .versionDao()
                            .get()
                }
                .map {
                    // Only a strictly newer release passes: with installed code 12, versionId 11
                    // or 12 ends as an error, 13 goes on.
                    if (Tools.getVersionCode() >= it.versionId) {
                        throw RuntimeException("版本号不匹配")
                    }
                    val remind = ConfigManager.getObject("key_upgrade_not_remind", Remind::class.java)
                    // A not-remind choice only applies to the exact versionId it was saved for.
                    if (remind != null
                            && remind.versionCode == it.versionId
                            && remind.notRemind) {
                        throw RuntimeException("不再提醒")
                    }
                    // Any saved choice reaching here is for another version or did not ask to
                    // skip, so it is cleared before prompting.
                    ConfigManager.clearKey("key_upgrade_not_remind")
                    it
                }
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<ReleaseVersion>() {
                    override fun onSucceed(t: ReleaseVersion) {
                        toVersionAction.data = t
                    }

                    override fun onFailure(e: Throwable) {
                        toVersionAction.error = e
                        continueCheck()
                    }
                })
    }

    /**
     * 检测新功能提示
     */
    private fun checkFeatureHint() {
        Single
                .fromCallable {
                    val code = Tools.getVersionCode()
                    // The flag is per installed version code, e.g. code 12 reads key_feature_12.
                    val key = "key_feature_$code"
                    val needHint = ConfigManager.getBooleanValue(key, false)
                    // A true flag is reset on reading, so the hint appears only once per version.
                    if (needHint) {
                        ConfigManager.setBooleanValue(key, false)
                        return@fromCallable true
                    }
                    throw RuntimeException()
                }
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object: SimpleObserver<Boolean>() {
                    override fun onSucceed(t: Boolean) {
                        toFeatureAction.data = t
                        // Showing the feature hint marks the ad step done, so no ad is shown on
                        // this launch.
                        toAdvAction.error = RuntimeException()
                    }

                    override fun onFailure(e: Throwable) {
                        toFeatureAction.error = e
                        continueCheck()
                    }
                })
    }

    /**
     * 检测广告
     */
    private fun checkAdv() {
        val advManager = AdManager
        // A null or empty result means no ad is ready to show.
        val file = advManager
                .existAdvNeedToShow()
        if (file.isNullOrEmpty()) {
            toAdvAction.error = RuntimeException()
            continueCheck()
        } else {
            toAdvAction.data = file
        }

        // Runs on every ad check, shown or not, after the event has been set.
        advManager
                .fetchAndSaveLeastAdv()
    }

    /**
     * 启动倒计时
     */
    fun enableCountDown() {
        Observable
                .interval(1, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<Long>() {
                    // Held from onSubscribe so the observer can stop the interval itself.
                    private var disposable: Disposable? = null
                    private var count: Int = 0
                    override fun onSucceed(t: Long) {
                        // The first tick comes after one second, so count reaches 2 about two
                        // seconds in; the interval is then disposed and the chain continues once.
                        if (++count == 2) {
                            disposable?.dispose()
                            continueCheck()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }
                })
    }

}
