/*
 * Asks the common API whether the given project ID is one the current user manages, and publishes
 * the answer as LiveData. The request is tied to this view model's lifetime by autoDisposable and
 * runs on the schedulers from SwitchSchedulers.single().
 */
package vip.sunland.android.main.ui.first

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class FirstAbilityViewModel : AbsViewModel() {

    private val _projectManager = MutableLiveData<Boolean>()
    val projectManager: LiveData<Boolean> = _projectManager

    fun queryWhetherProjectManager(projectId: String?) {
        ApiClient.getCommonApi()
            .queryWhetherProjectManager(projectId)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(manager: Boolean) {
                    _projectManager.postValue(manager)
                }

                override fun onFailure(t: Throwable) {
                    // A failed request reads as "not a manager", so the value is never left unset
                    // by an error.
                    _projectManager.postValue(false)
                }
            })
    }

}
