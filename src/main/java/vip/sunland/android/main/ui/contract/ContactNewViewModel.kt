/*
 * Drives a three-step contract entry form held in req. Each step's check shows a toast for the
 * first missing field, and otherwise advances the observable step. The last step runs a duplicate
 * lookup instead of posting. Duplicate lookup, posting and draft saving are RxJava chains whose
 * outcomes are published through the SimpleLiveData fields. Before posting or saving a draft,
 * selected pictures are uploaded synchronously and written into req.attachments. initReq must run
 * first, because req is lateinit and draftId decides whether a draft is created or modified and
 * whether it is deleted after a post.
 */
package vip.sunland.android.main.ui.contract

import androidx.databinding.ObservableInt

import edu.ralriria.android.entity.ContractFlowListReq
import edu.ralriria.android.entity.ContractInfo
import edu.ralriria.android.entity.PicAttachment
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.ToastUtils

import io.reactivex.Single

import vip.sunland.android.main.constant.DealProperty2
import vip.sunland.android.main.util.JsonUtils
import vip.sunland.android.main.viewmodel.PictureViewModel

/**
 * @description 合同新增填报相关信息
 *
 */
open class ContactNewViewModel : PictureViewModel() {
    lateinit var req: ContractInfo //合同表单信息
    private var draftId: String? = null //存在草稿ID时视为执行草稿保存

    val step = ObservableInt(1)                                    //驱动信息填计所处阶段
    /**
     * Computed once from a fresh ContractInfo. onCheckAndStepBackward compares req.toString() with
     * it to tell whether anything has been entered.
     */
    private val emptyReqString: String by lazy { ContractInfo().toString() } //空bean字符串

    val duplicateCheckDraftPassed = SimpleLiveData<Boolean>()      //前置合同校验结果
    val duplicateCheckPostingPassed = SimpleLiveData<Boolean>()    //前置合同校验结果
    val responseLive = SimpleLiveData<Boolean>()        //提交成交信息响应状态反馈
    val draftSavingLive = SimpleLiveData<Boolean>()     //成交信息草稿保存状态反馈
    fun initReq(_req: ContractInfo?, _draftId: String?) {
        req = _req ?: ContractInfo()
        draftId = _draftId
        // Existing attachment pictures are shown only when a draft is being edited. An empty
        // attachments list passes null to displayPics.
        if (_draftId.isNullOrEmpty().not()) {
            displayPics(req.attachments?.takeIf { it.isNotEmpty() }?.mapNotNull { it.file })
        }
    }

    fun onCheckAndStepBackward(): Boolean {
        // True when the form differs from an empty ContractInfo. checkDuplicate(true) refuses to
        // save a draft when this is false.
        return req.toString() != emptyReqString
    }

    fun onStep1NextStepClicked() {
        // Checks run in order and only the first missing field is reported. Step moves to 2 only
        // when every check passes.
        when {
            req.level.isNullOrEmpty() -> ToastUtils.shortToast("请选择合同级别")
            req.dealProperty.isNullOrEmpty() -> ToastUtils.shortToast("请选择交易性质")
            req.dealType.isNullOrEmpty() -> ToastUtils.shortToast("请选择交易类型")
            req.project.isNullOrEmpty() -> ToastUtils.shortToast("请选择成交项目")
            // A room number is required only for the FIRST deal property and a source code only
            // for SECOND; any other value skips both checks.
            req.dealProperty == DealProperty2.FIRST.type && req.rumNumber.isNullOrEmpty() -> ToastUtils.shortToast("请输入房号/铺号")
            req.dealProperty == DealProperty2.SECOND.type && req.sourceCode.isNullOrEmpty() -> ToastUtils.shortToast("请输入房源编号")
            req.totalPrice.isNullOrEmpty() -> ToastUtils.shortToast("请输入总价/月租金")
            req.propertyTypes.isNullOrEmpty() -> ToastUtils.shortToast("请选择物业性质")
            else -> step.set(2)
        }
    }

    fun onStep2NextStepClicked() {
        when {
            req.turnoverTime.isNullOrEmpty() -> ToastUtils.shortToast("请选择成交时间")
            req.signerName.isNullOrEmpty() -> ToastUtils.shortToast("请选择签约人")
            req.signerOrg.isNullOrEmpty() -> ToastUtils.shortToast("请选择签约部门")
            req.performanceToName.isNullOrEmpty() -> ToastUtils.shortToast("请选择客发部业绩归属")
            else -> step.set(3)
        }
    }

    fun onStep3SubmitClicked() {
        when {
            req.customerName.isNullOrEmpty() -> ToastUtils.shortToast("请输入客户姓名")
            req.customerPhone.isNullOrEmpty() -> ToastUtils.shortToast("请输入客户手机号")
            req.customerSource.isNullOrEmpty() -> ToastUtils.shortToast("请输入客户来源")
            req.paymentType.isNullOrEmpty() -> ToastUtils.shortToast("请选择付款方式")
            else -> {
                // Passing false routes the lookup result to duplicateCheckPostingPassed. This step
                // does not post; requestPostContract is a separate call.
                checkDuplicate(false)
            }
        }
    }

    //前置合同查重操作
    fun checkDuplicate(draft: Boolean) {
        // For drafts, an untouched form fails at once with an error on draftSavingLive, and no
        // request is sent.
        if (draft && onCheckAndStepBackward().not()) {
            draftSavingLive.setError(Throwable("数据未录入"))
            return
        }
        // Searches by project, room number, signer, signer org ID and deal property. The check
        // passes only when no rows come back, so a null or empty rows list yields true.
        ApiClient.commonApi.contractFlowList(ContractFlowListReq(req.project, req.rumNumber, req.signerName, req.signerOrgId, req.dealProperty))
                .map { response -> response.rows.isNullOrEmpty() }
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onSucceed(passed: Boolean) {
                        if (draft) {
                            duplicateCheckDraftPassed.data = passed
                        } else {
                            duplicateCheckPostingPassed.data = passed
                        }
                    }
                })
    }

    fun requestPostContract() {
        Single.just(req)
                .flatMap {
                    // The upload blocks inside flatMap, so attachments are set on the same object
                    // before contractNew sends it.
                    execPicsUploading(it)
                    ApiClient.commonApi.contractNew(it)
                }
                .flatMap {
                    // The draft is deleted only after a post that returned true while a draft ID
                    // exists. The delete call's result then becomes the value sent to
                    // responseLive.
                    if (it && draftId.isNullOrEmpty().not()) {
                        ApiClient.commonApi.contractDraftDeleting(draftId)
                    } else {
                        Single.just(it)
                    }
                }
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onSucceed(t: Boolean) {
                        responseLive.data = t
                    }

                    override fun onFailure(t: Throwable) {
                        responseLive.error = t
                    }
                })
    }

    fun saveDraft() {
        Single.just(req)
                .flatMap {
                    execPicsUploading(it)
                    // Serialized after the upload, so the JSON includes any new attachments. req
                    // is the same object as it.
                    val contentJson = JsonUtils.obj2Json(req, ContractInfo::class.java)
                    // Without a draft ID a new draft is created under "Traded"; otherwise the
                    // existing draft is modified.
                    if (draftId.isNullOrEmpty()) {
                        ApiClient.commonApi.contractDraftSaving("Traded", contentJson)
                    } else {
                        ApiClient.commonApi.contractDraftModification(draftId, contentJson)
                    }
                }
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onSucceed(data: Boolean) {
                        draftSavingLive.data = data
                    }

                    override fun onFailure(t: Throwable) {
                        draftSavingLive.error = t
                    }
                })
    }

    private fun execPicsUploading(contractInfo: ContractInfo) {
        // Nothing is uploaded when no pictures are selected. A null or empty upload result leaves
        // the existing attachments as they are.
        if (pictures.value.isNullOrEmpty().not()) {
            uploadPics().blockingGet()?.run {
                if (isNullOrEmpty().not()) {
                    // Each returned file becomes one PicAttachment, and the new list replaces any
                    // previous one.
                    contractInfo.attachments = map { PicAttachment(file = it) };
                }
            }
        }
    }
}
