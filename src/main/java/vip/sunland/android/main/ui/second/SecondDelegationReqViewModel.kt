/*
 * Sends a second-delegation create or update request. requestDelegation reads the bean in req,
 * first uploads any picked pictures inside the Rx chain, then calls the update API when
 * isModification is true or the create API otherwise. The Boolean outcome is published on
 * postResult, and any failure is published as false.
 */
package vip.sunland.android.main.ui.second

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.SecondDelegationBean
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

import io.reactivex.Single

import vip.sunland.android.main.viewmodel.PictureViewModel

class SecondDelegationReqViewModel : PictureViewModel() {

    /**
     * Must be assigned before requestDelegation runs, because Single.just reads it at once; the
     * upload step may write agreementUrl into this same object.
     */
    lateinit var req: SecondDelegationBean

    private val _isModification: MutableLiveData<Boolean> = MutableLiveData(false)
    val isModification: LiveData<Boolean>
        get() = _isModification

    private val _postResult: MutableLiveData<Boolean> = MutableLiveData()
    val postResult: LiveData<Boolean>
        get() = _postResult

    fun setModification(modification: Boolean) = _isModification.setValue(modification)

    fun requestDelegation() {
        Single.just(req)
            .flatMap { req ->
                execPicsUploading(req)
                // Only an exact true selects the update call; the initial false, or a null value,
                // picks the create call.
                if (_isModification.value == true) {
                    ApiClient.getCommonApi().secondDelegatePut(req)
                } else {
                    ApiClient.getCommonApi().secondDelegatePost(req)
                }
            }
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {

                override fun onSucceed(t: Boolean) {
                    _postResult.setValue(t)
                }

                // Any error ends here, including one thrown while uploading pictures, so observers
                // receive the same false as for a negative server result.
                override fun onFailure(t: Throwable) {
                    _postResult.setValue(false)
                }
            })
    }

    // Uploads the picked pictures synchronously and stores their URLs, comma separated, as the agreement URL.
    private fun execPicsUploading(req: SecondDelegationBean) {
        val pics = pictures.value
        if(!pics.isNullOrEmpty()){
            // blockingGet waits on the thread running flatMap, so the request is built only after
            // agreementUrl is set.
            val urls = uploadPics().blockingGet()
            // An empty upload result leaves any existing agreementUrl untouched.
            if(!urls.isNullOrEmpty()){
                req.agreementUrl = urls.joinToString(separator = ",")
            }
        }
    }
}
