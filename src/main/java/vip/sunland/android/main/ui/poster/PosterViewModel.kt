/*
 * Loads poster lists, uploads a finished poster image and fetches a QR code, publishing each
 * outcome through its own LiveData. Each request passes through autoDisposable and
 * SwitchSchedulers.single, and SimpleObserver routes the result to either a data or an error
 * field. fetchPosterQrCode stores the scene that uploadPoster later sends, so an upload made
 * before a successful QR request sends a null scene.
 */
package vip.sunland.android.main.ui.poster

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.PosterQrCodeBean
import edu.ralriria.android.entity.PosterTemplateBean
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

import io.reactivex.Single

import java.io.File

import kotlin.Pair

import vip.sunland.android.main.BuildConfig
import vip.sunland.android.main.util.PhotoUtils
import vip.sunland.android.main.viewmodel.PictureViewModel

class PosterViewModel : PictureViewModel() {

    /**
     * Receives either the template list or the user's own posters, whichever requestData call
     * returned last; both lists share this one holder.
     */
    val stateData = SimpleLiveData<List<PosterTemplateBean?>>()
    val uploadResult = SimpleLiveData<Pair<Boolean, String>>()

    private val _scene = MutableLiveData<String>()
    val scene: LiveData<String> = _scene

    private val _qrCodeBitmap = MutableLiveData<Bitmap?>()
    val qrCodeBitmap: LiveData<Bitmap?> = _qrCodeBitmap
    val deleteResult = SimpleLiveData<Boolean>()

    fun fetchTemplates(subType: Int) {
        requestData(subType)
    }

    fun fetchMinePoster() {
        requestData(null)
    }

    private fun requestData(subType: Int?) {
        // A null subType selects the user's own posters; any number, zero included, selects
        // templates of that subtype.
        val single: Single<List<PosterTemplateBean?>?> = if (subType == null) {
            ApiClient.getCommonApi().fetchMinePosterList()
        } else {
            ApiClient.getCommonApi().fetchPosterTemplateList(subType)
        }
        single.compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<List<PosterTemplateBean?>?>() {
                    override fun onSucceed(dataList: List<PosterTemplateBean?>?) {
                        stateData.data = dataList
                    }

                    override fun onFailure(t: Throwable) {
                        stateData.error = t
                    }
                })
    }

    fun uploadPoster(templateId: String?, filePath: String, targetUrl: String?) {
        // Registers the single local path with the inherited picture state so that uploadPics
        // below picks it up.
        updatePics(arrayListOf(filePath))

        Single.just("")
                .flatMap {
                    // Blocks inside flatMap until the image upload finishes; an empty URL list
                    // makes urls[0] throw, which RxJava routes to onFailure like any other upload
                    // error.
                    val urls = uploadPics(false).blockingGet()
                    ApiClient.getCommonApi().uploadPoster(_scene.value, templateId, urls[0], targetUrl)
                }
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onSucceed(result: Boolean) {
                        uploadResult.data = Pair(result, filePath)
                    }

                    override fun onFailure(t: Throwable) {
                        uploadResult.error = t
                        // On any failure the local image is removed, so a retry needs a newly
                        // written file.
                        File(filePath).delete()
                    }
                })
    }

    fun fetchPosterQrCode() {
        // Debug builds request the trial QR code and other builds the release one; the page path
        // and the false flag are fixed.
        ApiClient.getCommonApi()
                .fetchPosterQrCode("pages/index/index", if (BuildConfig.DEBUG) "trial" else "release", false)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<PosterQrCodeBean>() {
                    override fun onSucceed(codeBean: PosterQrCodeBean) {
                        codeBean.scene?.let {
                            _scene.value = it
                        }
                        codeBean.code?.let {
                            _qrCodeBitmap.value = PhotoUtils.decodeBase64ToBitmap(it)
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        // Clears any earlier bitmap so observers can tell that no QR code is
                        // available; the scene keeps its previous value.
                        _qrCodeBitmap.value = null
                    }
                })
    }

    fun deletePoster(id: String) {
        ApiClient.getCommonApi().deleteMinePoster(id)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onSucceed(result: Boolean) {
                        deleteResult.data = result
                    }

                    override fun onFailure(t: Throwable) {
                        deleteResult.error = t
                    }
                })
    }
}
