/*
 * Submits a new guide record. It first uploads any pictures held by the inherited picture model,
 * then sends the report ids, the current time and the uploaded picture URLs in one request. The
 * outcome is posted to requestingResult.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.Guide1stNewReq
import edu.ralriria.android.entity.GuidePic
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import vip.sunland.android.main.viewmodel.PictureViewModel

/**
 * 导览轨迹上传图片
 */
class GuidePicUploadViewModel : PictureViewModel() {

    /**
     * Ids are sent as reportIds, so callers must fill this list before calling submitGuide.
     */
    val ids = mutableListOf<String>()

    val requestingResult = SimpleLiveData<Boolean>()

    fun submitGuide() {
        val req = Guide1stNewReq()
        req.reportIds = ids
        // The time is taken when submitGuide is called, not after the uploads finish, and is
        // formatted as, for example, "2020-01-02 03:04:05".
        req.viewTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        Single.just(req)
            .flatMap {
                if (!pictures.value.isNullOrEmpty()) {
                    // blockingGet waits for every upload inside flatMap, so viewOrders is set
                    // before guide1stNew builds the request.
                    val urls = uploadPics().blockingGet()
                    // If there are no pictures or no URLs come back, the request is still sent
                    // without viewOrders.
                    if (!urls.isNullOrEmpty()) {
                        val pics = mutableListOf<GuidePic>()
                        urls.forEach { pics.add(GuidePic(null, it)) }
                        it.viewOrders = pics
                    }
                }
                ApiClient.getCommonApi().guide1stNew(it)
            }
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {

                override fun onSucceed(t: Boolean) {
                    requestingResult.setData(true)
                }

                // Upload failures thrown by blockingGet also end up here as an error on
                // requestingResult.
                override fun onFailure(t: Throwable) {
                    requestingResult.setError(t)
                }
            })
    }
}
