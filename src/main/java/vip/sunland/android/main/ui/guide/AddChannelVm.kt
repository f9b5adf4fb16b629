/*
 * Builds a channel-guide request from the stored channel and project ids and the customer details.
 * It uploads pictures through the given PictureViewModel, attaches their urls and posts the
 * request through the common API. The outcome reaches observers through callback: true on success,
 * or the throwable on failure.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.ChannelGuideReq
import edu.ralriria.android.entity.GuidePic
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import io.reactivex.Single
import vip.sunland.android.main.viewmodel.IProjectFilterViewModel
import vip.sunland.android.main.viewmodel.PictureViewModel

class AddChannelVm : IProjectFilterViewModel() {

    var channelId: String? = null

    var projectId: String? = null

    val callback = SimpleLiveData<Boolean>()

    fun submit(
            picVm: PictureViewModel,
            customerName: String,
            customerPhone: String,
            date: String
    ) {
        val req = ChannelGuideReq().apply {
            // channelId must be set before submit is called, because the !! throws here, before
            // any upload or request starts.
            channelId = this@AddChannelVm.channelId!!
            projectId = this@AddChannelVm.projectId
            this.customerName = customerName
            phone = customerPhone
            viewTime = date
        }
        Single.just(req).flatMap {
            // Blocks inside the chain until the upload finishes, so the request goes out only
            // after it; a null or empty url list leaves viewOrders unset.
            picVm.uploadPics().blockingGet()?.takeIf(List<String>::isNotEmpty)?.let {
                req.viewOrders = it.map { url -> GuidePic(url) }
            }
            ApiClient.getCommonApi().addChannelGuide(it)
        }.compose(autoDisposable()).compose(SwitchSchedulers.single()).subscribe(object : SimpleObserver<Boolean>() {
            override fun onSucceed(t: Boolean) {
                callback.setData(true)
            }

            override fun onFailure(t: Throwable) {
                callback.setError(t)
            }
        })
    }
}
