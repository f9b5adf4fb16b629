/*
 * Holds the state for the recommended-image dialog and runs its two network steps in order.
 * uploadImage compresses and uploads one picked file and stores the returned URL in urlLiveData.
 * uploadTask then sends that URL together with the entered text and projectId. Results reach the
 * dialog through urlLiveData and uploadResult.
 */
package vip.sunland.android.main.ui.fragment

import android.util.ArrayMap
import edu.ralriria.android.entity.Project
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.network.helper.AttachUploadHelper
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.ImageCompressHelper
import java.io.File

class RecommendedUploadVm : AbsViewModel() {

    var projectId: String? = null
    var content: String? = null
        /**
         * Only onContentInput writes this, so the stored text is always trimmed.
         */
        private set

    val uploadResult = SimpleLiveData<Boolean>()

    val urlLiveData = SimpleLiveData<String>()


    fun uploadImage(path: String) {
        // The single path is compressed, then the compressed files are uploaded as photos; only
        // the first result's URL is kept.
        ImageCompressHelper.compress(arrayListOf(path), false)
                .flatMap { list ->
                    AttachUploadHelper.uploadPhoto(list.map(::File))
                }
                .map { it[0].url }
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<String>() {
                    override fun onSucceed(url: String) {
                        urlLiveData.data = url
                    }

                    override fun onFailure(e: Throwable) {
                        // Clearing the URL on failure makes the dialog's OK check refuse to submit
                        // an earlier URL.
                        urlLiveData.data = null
                    }
                })
    }

    fun uploadTask() {
        // The body holds a one-element recommendImage list plus projectId; a null projectId, name
        // or image is still put in as null.
        val map = ArrayMap<String, Any?>(4)
        val image = Project.RecommendImage().also {
            it.name = content
            it.image = urlLiveData.data
        }
        map["recommendImage"] = listOf(image)
        map["projectId"] = projectId
        ApiClient.getCommonApi()
                .uploadRecommendedImage(map)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onSucceed(t: Boolean) {
                        uploadResult.data = true
                    }

                    override fun onFailure(e: Throwable) {
                        uploadResult.setError(e)
                    }
                })
    }

    fun onContentInput(s: CharSequence) {
        // For example, "  tower view " becomes "tower view"; input that is only whitespace becomes
        // empty, which the OK check rejects.
        content = s.trim().toString()
    }

}
