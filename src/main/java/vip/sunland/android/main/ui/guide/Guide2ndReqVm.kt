/*
 * Holds the form state for the guided-viewing request and submits it. Each customer choice is
 * written both to LiveData, for display, and to the req object that is sent. submitGuide stamps
 * the time, uploads the pictures inherited from PictureViewModel, attaches their URLs and posts
 * req. The outcome goes to requestingResult.
 */
package vip.sunland.android.main.ui.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.Guide2ndNewReq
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

class Guide2ndReqVm : PictureViewModel() {

    /**
     * Stays null until a customer is chosen. It then holds true for a pick from contacts and false
     * for a pick from the customer list.
     */
    private val _fromContract = MutableLiveData<Boolean?>(null)

    private val _customerName = MutableLiveData<String>()

    private val _customerPhone = MutableLiveData<String>()

    val fromContract : LiveData<Boolean?> = _fromContract

    val customerName : LiveData<String> = _customerName

    val customerPhone : LiveData<String> = _customerPhone

    /**
     * 报备对象
     */
    val req : Guide2ndNewReq = Guide2ndNewReq()

    /**
     * 提交发起带看请求.
     */
    val requestingResult : SimpleLiveData<Boolean> = SimpleLiveData()


    /**
     * Keeps the display LiveData and req in step; changing one without the other would show a
     * customer that is not the one submitted.
     */
    fun setCustomerNameAndPhone(fromContract : Boolean, name : String?, phone : String?) {
        _fromContract.value = fromContract
        _customerName.value = name
        _customerPhone.value = phone
        req.customerName = name
        req.customerPhone = phone
    }

    /**
     * The project is stored only in req. The activity shows it through its own binding item.
     */
    fun setProjectIdAndName(prjId : String?, prjName : String?) {
        req.projectId = prjId
        req.projectName = prjName
    }

    fun submitGuide() {
        // Stamped at submit time with the current local time, in the given pattern.
        req.viewTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        Single.just(req)
            .flatMap {
                if (!pictures.value.isNullOrEmpty()) {
                    // The upload blocks inside flatMap, on whatever thread the chain is subscribed
                    // on. An exception thrown here reaches onFailure through the Rx error path.
                    val uploadList = uploadPics().blockingGet()
                    // An empty upload result leaves viewOrders as it was.
                    if (!uploadList.isNullOrEmpty()) {
                        val list = ArrayList<GuidePic>()
                        // Each uploaded URL becomes a GuidePic whose first field is null.
                        uploadList.map { url-> list.add(GuidePic(null, url)) }
                        it.viewOrders = list
                    }
                }
                ApiClient.getCommonApi().guide2ndNew(it)
            }
            .compose(SwitchSchedulers.single<Boolean>())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(t: Boolean) {
                    requestingResult.setData(true)
                }

                override fun onFailure(t: Throwable) {
                    // The throwable's message is what the activity shows in its failure hint.
                    requestingResult.setError(t)
                }

            })
    }


}
