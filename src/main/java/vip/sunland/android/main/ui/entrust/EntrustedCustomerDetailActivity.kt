/*
 * Shows one entrusted customer and that customer's follow-up log, and lets the user call, open a
 * chat, view footprints, set a remark, and add or delete follow-up entries. onCreate takes the
 * customer id from the "one" extra, wires listeners and observers, then asks the view model for
 * the customer and the follow-up list. Each write (remark, add, delete) reports back through a
 * LiveData observer, which reloads the affected data only on success. Dialog callbacks share state
 * through the phoneToCall, remark and followUpId fields, which are set before a dialog opens; the
 * dialog's numeric code selects the action in onPositive.
 */
package vip.sunland.android.main.ui.entrust

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.constant.NetConst
import edu.ralriria.android.manager.TokenManager
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.network.helper.UserActivityMarker
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityEntrustedCustomerDetailBinding
import vip.sunland.android.main.item.EntrustFollowUpItem
import vip.sunland.android.main.ui.chat.ChatActivity

class EntrustedCustomerDetailActivity: BaseActivity(), GeneralDialog.DialogEvent {

    private val adapter: BaseAdapter by lazy { BaseAdapter() }

    private lateinit var binding: ActivityEntrustedCustomerDetailBinding

    private val viewModel by viewModels<EntrustedCustomerDetailVm>()

    /**
     * Taken from the "one" extra and may be null; it is passed unchanged to every view model call
     * and to FootprintActivity.
     */
    private var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes this activity so onEvent receives bus events; onDestroy undoes it.
        Event.register(this)
        ViewKnife.lightStatusBar(window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entrusted_customer_detail)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.followUpLogRv.adapter = adapter
        id = intent.getStringExtra("one")
        initListeners()
        initObservers()
        // The customerResult observer hides this loading indicator; the follow-up list observer
        // does not.
        showLoading()
        viewModel.queryEntrustedCustomer(id)
        viewModel.fetchEntrustedFollowUpList(id)
    }

    private fun initListeners() {
        binding.goBackBtn.setOnClickListener { onBackPressed() }
        binding.setRemarkIv.setOnClickListener { setRemark() }
        binding.callPhoneIv.setOnClickListener {
            // customerInfo stays null until the customer query succeeds, so the blank-phone toast
            // also shows before loading finishes.
            val phone = binding.customerInfo?.phone
            if (phone.isNullOrBlank()) {
                ToastUtils.shortToast("电话号码为空")
            } else {
                showCallPhone(phone)
            }
        }
        binding.chatIv.setOnClickListener {
            // Does nothing until a customer has been loaded, because the chat URL needs the
            // customer's id.
            val customer = viewModel.customerResult.data
            if (customer != null) {
                val intent = Intent(this, ChatActivity::class.java)
                intent.putExtra("title", binding.nameTv.text.toString())
                val url = NetConst.web("https://im.chat-service.example/#/chat?token=${TokenManager.get().chatToken}&userId=${customer.id}")
                intent.putExtra("url", url)
                startActivity(intent)
            }
        }
        binding.footprintIv.setOnClickListener {
            startActivity(Intent(this, FootprintActivity::class.java).putExtra("one", id))
        }
        binding.addLogBtn.setOnClickListener { addFollowUp() }
        // The long press saves the item's id in followUpId and opens dialog code 2, which
        // onPositive then uses to delete. The cast holds because the only setItems call fills the
        // adapter with EntrustFollowUpItem.
        adapter.setOnItemLongClickListener {
            val item = adapter.items[it] as EntrustFollowUpItem
            followUpId = item.data.id
            GeneralDialog.build(2)
                .title("提示")
                .message("确定删除该跟进记录？")
                .positiveButton("删除")
                .negativeButton("取消")
                .show(this)
        }
    }

    private fun initObservers() {
        viewModel.customerResult.observe(this) {
            hideLoading()
            if (it.isSucceed) {
                binding.customerInfo = it.data()
            }
        }
        viewModel.followUpResult.observe(this) {
            // A failed request and an empty list both show the empty state; old items stay in the
            // adapter but are hidden.
            if (it.isSucceed && it.data().isNotEmpty()) {
                binding.statefulLayout.toNormal()
                adapter.setItems(it.data().map { f -> EntrustFollowUpItem(f) })
                adapter.notifyDataSetChanged()
            } else {
                binding.statefulLayout.toEmpty()
            }
        }
        viewModel.setCustomerRemarkResult.observe(this) {
            hideLoading()
            if (it.isSucceed) {
                // RESULT_OK tells the calling screen that the customer changed; the reload then
                // refreshes the bound info.
                setResult(Activity.RESULT_OK)
                viewModel.queryEntrustedCustomer(id)
            }
        }
        viewModel.addFollowUpResult.observe(this) {
            hideLoading()
            if (it.isSucceed) {
                viewModel.fetchEntrustedFollowUpList(id)
            }
        }
        viewModel.deleteFollowUpResult.observe(this) {
            hideLoading()
            if (it.isSucceed) {
                viewModel.fetchEntrustedFollowUpList(id)
            }
        }
    }

    private fun setRemark() {
        // The remark is normalized before it prefills the dialog: no customer or a null remark
        // gives null, and a whitespace-only remark such as "  " gives "", so the edit box opens
        // empty.
        var currRemark: String? = null
        if (binding.customerInfo != null) {
            currRemark = when {
                binding.customerInfo!!.remark == null -> null
                binding.customerInfo!!.remark!!.isBlank() -> ""
                else -> binding.customerInfo!!.remark
            }
        }
        GeneralDialog.build(100)
            .title("设置备注")
            .positiveButton("确定")
            .negativeButton("取消")
            .showWithEdit(supportFragmentManager, true, currRemark, object : GeneralDialog.DialogEvent2 {

                override fun onEdit(msg: String) {
                    // remark is an activity field, so a value typed in an earlier dialog is kept
                    // until onEdit overwrites it.
                    remark = msg
                }

                override fun onPositive(code: Int, dialog: DialogInterface) {
                    // Only null or "" is rejected; whitespace-only input is sent.
                    if (remark.isNullOrEmpty()) {
                        ToastUtils.shortToast("请输入")
                        return
                    }
                    showLoading()
                    viewModel.setEntrustedCustomerRemark(id, remark)
                }
            })
    }

    private var phoneToCall: String? = null

    private var remark: String? = null

    private var followUpId: String? = null

    private fun showCallPhone(phone: String?) {
        phoneToCall = phone
        GeneralDialog.build(1)
            .title("提示")
            .message("即将拨打 $phone")
            .positiveButton("确定")
            .negativeButton("取消")
            .show(this)
    }

    private fun addFollowUp() {
        GeneralDialog.build(200)
            .title("添加跟进记录")
            .positiveButton("确定")
            .negativeButton("取消")
            .showWithEdit(supportFragmentManager, true, "", object : GeneralDialog.DialogEvent2 {

                // Unlike remark, this text is reset for each dialog because a new callback object
                // is created per call.
                private var content: String? = null

                override fun onEdit(msg: String) {
                    content = msg
                }

                override fun onPositive(code: Int, dialog: DialogInterface) {
                    if (content.isNullOrEmpty()) {
                        ToastUtils.shortToast("请输入")
                        return
                    }
                    showLoading()
                    viewModel.addEntrustedFollowUp(id, content)
                }
            })
    }

    // 1: confirm phone call, 2: confirm follow-up deletion
    override fun onPositive(code: Int, dialog: DialogInterface?) {
        // Only codes 1 and 2 reach here, since those dialogs are shown with this activity as
        // handler; the remark and follow-up dialogs (100, 200) use their own callbacks.
        when (code) {
            1 -> {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneToCall}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    startActivity(dialIntent)
                    // Runs only if startActivity did not throw, so the activity is marked only
                    // when the dialer actually opened.
                    UserActivityMarker.markActivity(UserManager.get().user.userId, "Phone_Call")
                } catch (t: Throwable) {
                    // Catches the case where no app handles the dial intent.
                    ToastUtils.shortToast("无法拨打")
                }
            }
            // The deleteFollowUpResult observer reloads the list once the delete succeeds.
            2 -> viewModel.deleteEntrustedFollowUp(followUpId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // An event with code 21 is handled like a successful remark change: the result is set to
        // RESULT_OK and the customer is reloaded.
        if (event.code == 21) {
            setResult(Activity.RESULT_OK)
            viewModel.queryEntrustedCustomer(id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Event.unregister(this)
    }
}
