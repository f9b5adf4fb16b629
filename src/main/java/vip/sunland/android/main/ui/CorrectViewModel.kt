/*
 * Sends a correction report through the common API and publishes the outcome in result, which
 * CorrectActivity observes. The call is composed with autoDisposable() and
 * SwitchSchedulers.single(). On success it stores the returned Boolean, and on failure it first
 * runs the parent handling and then stores the error.
 */
package vip.sunland.android.main.ui

import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class CorrectViewModel : AbsViewModel() {
    val result = SimpleLiveData<Boolean>()
    fun submit(projectId: String?, issueType: String, desc: String?) {
        ApiClient.getCommonApi().correct2ndProject(projectId, issueType, desc)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(data: Boolean) {
                    result.setData(data)
                }

                override fun onFailure(t: Throwable) {
                    super.onFailure(t)
                    result.setError(t)
                }
            })
    }
}
