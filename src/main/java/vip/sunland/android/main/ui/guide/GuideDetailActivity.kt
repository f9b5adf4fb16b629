/*
 * Shows one guided-visit record as a list of items in a refreshable recycler view, and lets the
 * user audit it or add and delete follow-up notes. onCreate either shows only the channel item
 * passed in the intent, with refresh turned off, or starts a refresh that asks the view model for
 * the detail by id. The LiveData observers set up in initVm rebuild the list from each result, and
 * they refresh it after an add, audit or delete succeeds. Buttons open GeneralDialogs whose
 * integer codes are routed back through onPositive and onNegative. The fields checkPassed and
 * idToDel hold values set before a dialog or request and read when it returns.
 */
package vip.sunland.android.main.ui.guide

import android.content.DialogInterface
import android.os.Bundle
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.entity.GuideDetail
import edu.ralriria.android.entity.VerifyOk
import edu.ralriria.android.ktx.gt
import edu.ralriria.android.pojo.StateData
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.listener.RecyclerViewEventListener
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.GuideState
import vip.sunland.android.main.constant.guideState2Enum
import vip.sunland.android.main.databinding.ActivityGuideDetailBinding

open class GuideDetailActivity : BaseTitleActivity(), GeneralDialog.DialogEvent {
    /**
     * Set to true on approval and false on denial just before verify is called; verifyCallback
     * reads it to choose between offering follow-up dialog 2 and finishing.
     */
    private var checkPassed = false
    /**
     * Taken from the tapped follow-up entry before delete confirmation dialog 3 opens; onPositive
     * code 3 passes it to the view model.
     */
    internal var idToDel: String? = null
    internal val binding by lazy { setDataBindingLayout(R.layout.activity_guide_detail) as ActivityGuideDetailBinding }
    /**
     * Built from provideViewModel, so a subclass can supply its own GuideDetailVm subtype.
     */
    internal val viewModel: GuideDetailVm by lazy { bindViewModel(provideViewModel()) }
    internal val id by lazy { intent.getStringExtra("one") }
    private val quDao by lazy { intent.getSerializableExtra("two") as VerifyOk.RowsBean.ChannelBean? }
    /**
     * When true, the audit and add-note buttons are never added, whatever the state.
     */
    private val justSee by lazy { intent.getBooleanExtra("three", false) }
    private val firstGuide by lazy { intent.getBooleanExtra("three1", false) }

    /**
     * Overridden by subclasses that need a GuideDetailVm subclass; the class is handed to
     * bindViewModel on first access of viewModel.
     */
    open fun provideViewModel(): Class<out GuideDetailVm> = GuideDetailVm::class.java

    /**
     * 是否展示跟进信息
     */
    open fun showFollowUp() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callbacks not overridden below fall through to a no-op proxy
        val noOpListener = Proxy.newProxyInstance(
            RecyclerViewEventListener::class.java.classLoader,
            arrayOf(RecyclerViewEventListener::class.java),
            InvocationHandler { _, _, _ -> Unit }
        ) as RecyclerViewEventListener
        // Only onRefreshData is overridden here, so every refresh reloads the detail for id with
        // the firstGuide flag.
        binding.recyclerView.setEventListener(object : RecyclerViewEventListener by noOpListener {
            override fun onRefreshData() {
                viewModel.reqList(id, firstGuide)
            }

        })
        initVm()
        // With a channel extra the screen shows just that one company item and no detail is
        // requested.
        if (quDao != null) {
            title = "审核带看"
            // Copied into a local because a lazy delegated property can't be smart-cast after the
            // null check.
            val channel: VerifyOk.RowsBean.ChannelBean = quDao!!
            binding.recyclerView.addItems(false, listOf(GuideCompanyItem(channel)))
            binding.recyclerView.setEnableRefresh(false)
        } else {
            title = "带看详情"
            binding.recyclerView.requestRefresh()
        }
    }

    private fun initVm() {
        // Rebuilds the whole list on every detail result.
        viewModel.callBack.observe(this) {
            val result = it as StateData
            // Ends the refresh spinner on success and on failure alike.
            binding.recyclerView.endRefreshOrLoadMore()
            if (result.isSucceed) {
                val items = arrayListOf<BaseAdapter.IItem>()
                val detail = result.data() as GuideDetail
                items.add(GuidePersonItem(detail))
                items.add(GuideInfoItem(detail))
                // Items go in a fixed order: person, info, optional house, applications, follow-up
                // log, history, action button, then the notes.
                detail.secondHandHouseSimple?.let {
                    items.add(GuideSrcInfoItem(Src2ndSelectionItem(it, selectionMode = false)))
                }
                if (!detail.viewOrders.isNullOrEmpty()) {
                    items.add(GuideApplicationItem(detail))
                }
                if (showFollowUp()) {
                    items.add(GuideChannelFollowUpLogItem(detail.channelFollowUpList, {
                        handleAddFollowUp(detail.id)
                    }, {
                        // Remembers the entry so the confirmation dialog's positive button can
                        // delete it.
                        idToDel = it.id
                        handleDeleteFollowUp()
                    }))
                }
                if (!detail.viewHistory.isNullOrEmpty()) {
                    items.add(GuidingHistoryItem(detail))
                }
                // Only UNCHECKED and PASSED get a button; every other state adds none.
                when (detail.state.guideState2Enum()) {
                    GuideState.UNCHECKED -> {
                        // 审核
                        if (!justSee) {
                            items.add(GuideBtnItem("审核") {
                                // Dialog code 1: "通过" goes to onPositive, "拒绝" goes to onNegative.
                                GeneralDialog.build(1)
                                    .negativeButton("拒绝").positiveButton("通过").message("审核确认")
                                    .show(this)
                            })
                        }
                    }
                    GuideState.PASSED -> {
                        // 添加跟进记录
                        if (!justSee) {
                            items.add(GuideBtnItem("添加跟进记录") { invokeInput() })
                        }
                    }
                    else -> {}
                }
                // A title row is added before one note item per log, so three logs add four items.
                if (!detail.logs.isNullOrEmpty()) {
                    items.add(GuideNoteTitleItem())
                    items.addAll(detail.logs.map { GuideNoteItem(it) })
                }
                binding.recyclerView.addItems(false, items)
            } else {
                RvHelper.handleError(binding.recyclerView, false, result.throwableMsg)
            }
            // Load-more stays off after every response, because the detail is a single page.
            binding.recyclerView.setEnableLoadMore(false)
        }
        viewModel.addCallBack.observe(this) {
            val result = it as StateData
            hideLoading()
            if (result.isSucceed) {
                // The list is refreshed once the success hint's LiveData emits.
                QMUtil.successHint("添加成功").observe(this) {
                    binding.recyclerView.requestRefresh()
                }
            } else {
                QMUtil.failHint(result.throwableMsg).observe(this) {}
            }
        }
        viewModel.verifyCallback.observe(this) {
            val result = it as StateData
            hideLoading()
            if (result.isSucceed) {
                // RESULT_OK is set after a successful approval and after a successful denial.
                setResult(RESULT_OK)
                if (checkPassed) {
                    GeneralDialog.build(2)
                        .negativeButton("稍后").positiveButton("去添加")
                        .message("审核完成，继续添加跟进信息?")
                        .show(this)
                } else {
                    finish()
                }
            } else {
                QMUtil.failHint(result.throwableMsg).observe(this) {}
            }
        }
        // Both follow-up results trigger a refresh only on success; failures are silently ignored.
        viewModel.addFollowUpResult.observe(this) {
            if (it.isSucceed) {
                binding.recyclerView.requestRefresh()
            }
        }
        viewModel.deleteFollowUpResult.observe(this) {
            if (it.isSucceed) {
                binding.recyclerView.requestRefresh()
            }
        }
    }

    /**
     * 添加跟进
     */
    internal fun invokeInput(defContent: String = "") {
        // Maximum note length, in characters, checked when the user confirms.
        val inputMax = 100
        GeneralDialog.build(0).title("添加跟进记录")
            .positiveButton("确定").negativeButton("取消")
            .showWithEdit(supportFragmentManager, true, defContent.ifEmpty { "" },
                object : GeneralDialog.DialogEvent2 {
                    // Starts at defContent, so a reopened dialog still submits the kept text even
                    // if the user doesn't edit it.
                    private var message: String = defContent
                    override fun onEdit(msg: String) {
                        message = msg
                    }

                    override fun onPositive(code: Int, dialog: DialogInterface) {
                        // When the gt check against inputMax holds, a toast is shown and the
                        // dialog reopens with the same text so it can be shortened; empty text
                        // closes with no request.
                        if (message.length gt inputMax) {
                            ToastUtils.shortToast("已超过最大${inputMax}字数限制，请修改")
                            invokeInput(message)
                        } else if (message.isNotEmpty()) {
                            showLoading()
                            viewModel.addNote(message, id)
                        }
                    }
                })
    }

    /**
     * Code 1 approves the audit, code 2 adds a note after the audit, and code 3 deletes the
     * follow-up stored in idToDel; dialogs 0 and 200 use their own listeners.
     */
    override fun onPositive(code: Int, dialog: DialogInterface) {
        when (code) {
            1 -> {
                // 审核通过
                showLoading()
                checkPassed = true
                viewModel.verify(id, checkPassed, null)
            }
            2 -> {
                invokeInput()
            }
            3 -> {
                viewModel.deleteFollowUpResult(idToDel)
            }
        }
    }

    /**
     * Code 1 asks for a denial reason before calling verify; code 2 ("稍后") closes the screen with
     * RESULT_OK.
     */
    override fun onNegative(code: Int, dialog: DialogInterface) {
        when (code) {
            1 -> {
                // 审核
                val fragment = GuideVerifyDeniedDialog()
                fragment.setReasonCallback {
                    showLoading()
                    checkPassed = false
                    viewModel.verify(id, checkPassed, it)
                }
                fragment.show(supportFragmentManager, "GuideVerifyDeniedDialog")
            }
            2 -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * 处理添加跟进
     */
    internal fun handleAddFollowUp(id: String) {
        // Dialog code 200 handles its own positive button; content stays null until the user
        // types, and an empty entry shows a toast and keeps the request from being sent.
        GeneralDialog.build(200).title("添加跟进记录")
            .positiveButton("确定").negativeButton("取消")
            .showWithEdit(supportFragmentManager, true, "",
                object : GeneralDialog.DialogEvent2 {
                    private var content: String? = null
                    override fun onEdit(msg: String) {
                        content = msg
                    }

                    override fun onPositive(code: Int, dialog: DialogInterface) {
                        if (content.isNullOrEmpty()) {
                            ToastUtils.shortToast("请输入")
                            return
                        }
                        viewModel.addFollowUpResult(id, content)
                    }
                })
    }

    /**
     * 删除跟随记录
     */
    internal fun handleDeleteFollowUp() {
        // Dialog code 3 leads to onPositive, which deletes the entry recorded in idToDel.
        GeneralDialog.build(3).title("提示").message("确定删除本条跟随记录吗？")
            .positiveButton("确定").negativeButton("取消").show(this)
    }

}
