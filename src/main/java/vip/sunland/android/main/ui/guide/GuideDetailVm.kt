/*
 * Holds the requests made by guide detail screens: loading a detail, adding a note, verifying, and
 * adding or deleting a follow-up. Each method sends one request on the schedulers from
 * SwitchSchedulers.single() and reports through its own SimpleLiveData, calling setData on success
 * and setError on failure. A screen therefore observes the field that matches the call it made.
 * The calls are independent and need no particular order.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.GuideDetail
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

/**
 * The class and reqList are open, so a subclass can load the detail another way and still report
 * through callBack.
 */
open class GuideDetailVm : AbsViewModel() {

    /**
     * Receives the detail from either branch of reqList; observers cannot tell which endpoint
     * produced it.
     */
    val callBack = SimpleLiveData<GuideDetail>()
    val addCallBack = SimpleLiveData<Boolean>()
    val verifyCallback = SimpleLiveData<Boolean>()
    val addFollowUpResult = SimpleLiveData<Boolean>()
    val deleteFollowUpResult = SimpleLiveData<Boolean>()


    /**
     * firstGuide picks guideVerificationDetail, otherwise guide2ndDetail; id is passed as is, null
     * included.
     */
    open fun reqList(id: String?, firstGuide: Boolean) {
        if (firstGuide) {
            ApiClient.getCommonApi()
                .guideVerificationDetail(id)
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<GuideDetail>() {
                    override fun onSucceed(t: GuideDetail) {
                        callBack.setData(t)
                    }

                    override fun onFailure(t: Throwable) {
                        callBack.setError(t)
                    }
                })
        } else {
            ApiClient.getCommonApi()
                .guide2ndDetail(id)
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<GuideDetail>() {
                    override fun onSucceed(t: GuideDetail) {
                        callBack.setData(t)
                    }

                    override fun onFailure(t: Throwable) {
                        callBack.setError(t)
                    }
                })
        }
    }

    fun addNote(content: String, id: String?) {
        ApiClient.getCommonApi()
            .addDaiKanNote(id, content)
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(t: Boolean) {
                    // Posts true whatever Boolean the server returned, so a false reply still
                    // reads as success.
                    addCallBack.setData(true)
                }

                override fun onFailure(t: Throwable) {
                    addCallBack.setError(t)
                }
            })
    }

    /**
     * ok and reason are passed to daiKanVerify unchanged; reason may be null.
     */
    fun verify(id: String?, ok: Boolean, reason: String?) {
        ApiClient.getCommonApi()
            .daiKanVerify(id, ok, reason)
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(t: Boolean) {
                    verifyCallback.setData(true)
                }

                override fun onFailure(t: Throwable) {
                    verifyCallback.setError(t)
                }
            })
    }

    /**
     * Shares its name with the LiveData field it reports to; calling it with arguments sends the
     * request, while reading the property gives the field.
     */
    fun addFollowUpResult(
        id: String?, content: String?
    ) {
        ApiClient.getCommonApi()
            .addGuideChannelFollowUp(id, content)
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(t: Boolean) {
                    addFollowUpResult.setData(true)
                }

                override fun onFailure(t: Throwable) {
                    addFollowUpResult.setError(t)
                }


            })
    }

    /**
     * Like the other write calls, reports true on any successful reply, whatever value came back.
     */
    fun deleteFollowUpResult(id: String?) {
        ApiClient.getCommonApi()
            .deleteGuideChannelFollowUp(id)
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(t: Boolean) {
                    deleteFollowUpResult.setData(true)
                }

                override fun onFailure(t: Throwable) {
                    deleteFollowUpResult.setError(t)
                }


            })
    }

}
