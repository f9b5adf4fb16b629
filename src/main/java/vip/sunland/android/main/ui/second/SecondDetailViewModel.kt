/*
 * Backs a paged second-project detail screen. Each page index gets its own SimpleLiveData in
 * detailMap: setupDetailObs creates it, and load fills it and mirrors the latest result into
 * pagedDetail. Follow-up records are added through an edit dialog or deleted by id, and both
 * actions reload the page afterwards. Host contact data, requests to view it and its history are
 * fetched into separate LiveData and bindable fields. setupDetailObs must run for a page index
 * before load, because load dereferences that map entry with !!.
 */
package vip.sunland.android.main.ui.second

import android.content.DialogInterface
import android.util.ArrayMap

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.entity.HostInfo
import edu.ralriria.android.entity.HostInfoHistory
import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.ToastUtils

import vip.sunland.android.main.util.ProjectUtils

class SecondDetailViewModel : AbsViewModel() {

    /**
     * Set by load only after the id passes its null/empty check, so it holds the last requested
     * id, not necessarily the one whose result arrived last.
     */
    var srcId: String? = null
        private set

    /**
     * Keyed by page index; each entry is created once and then reused, so observers attached to it
     * see every later load of that page.
     */
    val detailMap = ArrayMap<Int, SimpleLiveData<SecProjectDetail>>()

    val deniedReasonShowing = ObservableBoolean(false)

    val showHostInfo = ObservableBoolean(false)
    val hostTypeDesc = ObservableField<String>()

    val hostName = ObservableField<String>()
    val hostPhone = ObservableField<String>()

    private val _followupAddingResult = MutableLiveData<Boolean>()
    val followupAddingResult: LiveData<Boolean> = _followupAddingResult

    private val _hostInfo = MutableLiveData<HostInfo>()
    val hostInfo: LiveData<HostInfo> = _hostInfo

    private val _appliedResult = MutableLiveData<Boolean>()
    val appliedResult: LiveData<Boolean> = _appliedResult
    val hostInfoHistoryList: SimpleLiveData<List<HostInfoHistory>> = SimpleLiveData()

    private val _pagedDetail = MutableLiveData<SecProjectDetail>()
    val pagedDetail: LiveData<SecProjectDetail> = _pagedDetail

    val vpScrollState = SimpleLiveData<Int>()
    val titleAlpha = SimpleLiveData<Pair<Int, Float>>()

    val collectionBusiness = SimpleLiveData<SecProjectDetail>()

    fun setupDetailObs(pageIndex: Int) {
        // Creating the entry only when it is absent keeps the existing LiveData instance and its
        // observers across repeated calls.
        if (detailMap[pageIndex] == null) {
            detailMap[pageIndex] = SimpleLiveData()
        }
    }

    fun load(pageIndex: Int, id: String?) {
        // A null or empty id reports an error on the page and clears pagedDetail without changing
        // srcId.
        if (id.isNullOrEmpty()) {
            detailMap[pageIndex]!!.setError(Throwable("参数错误，id = null"))
            _pagedDetail.value = null
            return
        }
        srcId = id
        ApiClient.getCommonApi().getSecProject(id)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<SecProjectDetail>() {

                override fun onSucceed(t: SecProjectDetail) {
                    detailMap[pageIndex]!!.setData(t)
                    // pagedDetail holds whichever page's result arrived last, so with several
                    // pages loading it follows completion order.
                    _pagedDetail.value = t
                }

                override fun onFailure(t: Throwable) {
                    detailMap[pageIndex]!!.setError(t)
                    _pagedDetail.value = null
                }
            })
    }

    fun onFollowupInputted(pageIndex: Int, activity: FragmentActivity) {
        GeneralDialog.build(100)
            .title("添加跟进记录")
            .positiveButton("确定")
            .negativeButton("取消")
            .showWithEdit(
                activity.supportFragmentManager,
                true,
                "",
                object : GeneralDialog.DialogEvent2 {

                    // Holds the latest text from onEdit; it stays null if the user never types,
                    // and onPositive rejects that case.
                    var content: String? = null

                    override fun onEdit(msg: String) {
                        content = msg
                    }

                    override fun onPositive(code: Int, dialog: DialogInterface) {
                        // Empty or missing input only shows a prompt and sends no request.
                        if (content.isNullOrEmpty()) {
                            ToastUtils.shortToast("请输入")
                            return
                        }

                        // The !! is needed because content is a mutable property, so the null
                        // check above does not smart-cast it.
                        reqAddingFollowup(pageIndex, content!!)
                    }
                })
    }

    private fun reqAddingFollowup(pageIndex: Int, content: String) {
        // Uses the project already loaded on this page; if the page has no entry or no loaded
        // data, nothing is sent.
        detailMap[pageIndex]?.value?.data()?.let {
            ApiClient.getCommonApi().addFollowup(it.id, UserManager.get().getUser().userId, content)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<Boolean>() {
                    // Only success is handled here, so a failed request never updates
                    // followupAddingResult. On success the page is reloaded with its own project id.
                    override fun onSucceed(t: Boolean) {
                        _followupAddingResult.postValue(true)
                        load(pageIndex, it.id)
                    }
                })
        }
    }

    fun reqDeletingFollowup(pageIndex: Int, followupId: String?) {
        // A null followupId sends nothing; after a successful delete the page is reloaded with
        // its own project id.
        followupId?.let {
            ApiClient.getCommonApi().deleteFollowup(it)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onSucceed(t: Boolean) {
                        // The id is read from the page's current data; if that data is missing,
                        // load receives null and reports a parameter error on the page.
                        load(pageIndex, detailMap[pageIndex]?.value?.data()?.id)
                    }
                })
        }
    }

    fun getHostInfo(id: String) {
        // Only success is handled here: the raw HostInfo goes to hostInfo, and its type, name and
        // phone are copied into the bindable fields.
        ApiClient.getCommonApi().getHostInfo(id)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<HostInfo>() {
                    override fun onSucceed(t: HostInfo) {
                        _hostInfo.postValue(t)
                        // hostType is turned into its display name through ProjectUtils.
                        hostTypeDesc.set(ProjectUtils.getHostTypeNameByType(t.hostType))
                        hostName.set(t.hostName)
                        hostPhone.set(t.hostPhone)
                    }
                })
    }

    fun applyViewHostInfo(id: String?) {
        ApiClient.getCommonApi().applyViewHostInfo(id)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(t: Boolean) {
                    // Success posts the server's Boolean and failure sets false, so observers see
                    // false both for a refusal and for an error.
                    _appliedResult.postValue(t)
                }
                override fun onFailure(t: Throwable) {
                    _appliedResult.value = false
                }
            })
    }

    fun getHostInfoHistoryList(id: String) {
        // Unlike the host info call, both results and errors go to hostInfoHistoryList, as data or
        // error.
        ApiClient.getCommonApi().getHostInfoHistoryList(id)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<List<HostInfoHistory>>() {
                override fun onSucceed(t: List<HostInfoHistory>) {
                    hostInfoHistoryList.setData(t)
                }
                override fun onFailure(t: Throwable) {
                    hostInfoHistoryList.setError(t)
                }
            })
    }
}
