/*
 * Shows one entrustment's details, reading an id and a manager flag from the launching intent and
 * asking EntrustmentViewModel to fetch them. When the detail result arrives, it fills the
 * assigned-broker list, the follow-up log and a tappable address. The user can add a follow-up
 * note through an edit dialog, assign brokers on another screen, copy the trustor into
 * AddCustomerActivity, or dial the trustor after confirming. A loading indicator is shown before
 * each request and hidden when the matching result is observed. A RESULT_OK return from the assign
 * screen reloads everything.
 */
package vip.sunland.android.main.ui.entrust

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.common.dialog.GeneralDialog.DialogEvent
import edu.ralriria.android.common.dialog.GeneralDialog.DialogEvent2
import edu.ralriria.android.entity.BrokerBean
import edu.ralriria.android.entity.Customer
import edu.ralriria.android.entity.EntrustmentFollowInBean
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityEntrustmentDetailBinding
import vip.sunland.android.main.item.BrokerItem
import vip.sunland.android.main.item.EntrustmentFollowInItem
import vip.sunland.android.main.ui.AddCustomerActivity
import vip.sunland.android.main.util.MapUtils
import vip.sunland.android.main.widget.CenterAlignImageSpan

class EntrustmentDetailActivity : BaseTitleActivity(), DialogEvent {

    private val binding by lazy<ActivityEntrustmentDetailBinding> {
        setDataBindingLayout(R.layout.activity_entrustment_detail)
    }
    private val viewModel by viewModels<EntrustmentViewModel>()
    /**
     * Set by loadDetail and reused by the assign and follow-up actions; it is null until
     * loadDetail has read the intent.
     */
    private var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("委托详情")
        binding.vm = viewModel
        initListeners()
        initObservers()
        loadDetail()
    }

    /**
     * Reads the extras again on every call, so a reload after assignment fetches the same
     * entrustment with the same manager flag.
     */
    private fun loadDetail() {
        id = intent.getStringExtra("one")
        val isManager = intent.getBooleanExtra("two", false)
        binding.manager = isManager
        showLoading()
        viewModel.fetchEntrustmentDetail(id, isManager)
    }

    private fun initListeners() {
        binding.followInBtn.setOnClickListener { doFollowIn() }
        binding.assignBtn.setOnClickListener {
            // Request code 2 is what onActivityResult checks before reloading.
            startActivityForResult(Intent(this, EntrustmentBrokersActivity::class.java).apply {
                putExtra("one", id)
            }, 2)
        }
        binding.addToContactsBtn.setOnClickListener {
            startActivity(Intent(this, AddCustomerActivity::class.java).apply {
                // The label lets phone be assigned explicitly to the Customer while the inner
                // apply has the detail data as its receiver.
                putExtra("customer", Customer().apply customer@{
                    viewModel.detailResult.data.apply {
                        name = trustorName
                        this@customer.phone = trustorPhone
                        // Any gender other than "Male" or "Female", including null, maps to 0.
                        sex = when (gender) {
                            "Male" -> 1
                            "Female" -> 2
                            else -> 0
                        }
                    }
                })
            })
        }
        binding.callBtn.setOnClickListener { callPhone() }
    }

    private fun initObservers() {
        viewModel.detailResult.observe(this) {
            hideLoading()
            // A failed result only hides loading, so the views keep whatever they showed before.
            if (it.isSucceed) {
                it.data().apply {
                    handleBrokers(assignedBrokers)
                    handleFollowIns(followLog)
                    handleAddress(address, latitude, longitude)
                }
            }
        }
        // Only hides loading; the follow-up log on screen is not re-fetched here.
        viewModel.followInResult.observe(this) {
            hideLoading()
        }
    }

    private fun handleBrokers(list: List<BrokerBean>?) {
        // Each result installs a fresh adapter, replacing the previous rows instead of updating
        // them.
        binding.assignedBrokerRv.adapter = BaseAdapter().apply {
            setItems(list?.map { BrokerItem(it) })
            notifyDataSetChanged()
        }
    }

    private fun handleFollowIns(list: List<EntrustmentFollowInBean>?) {
        binding.followInRv.adapter = BaseAdapter().apply {
            setItems(list?.map { EntrustmentFollowInItem(it) })
            notifyDataSetChanged()
        }
    }

    private fun handleAddress(address: String?, lat: Double?, lon: Double?) {
        if (!address.isNullOrBlank()) {
            // The trailing space reserves one character for the icon span. For "A St", the text
            // becomes "A St " (length 5) and the span covers index 4 to 5.
            val text = "$address "
            val span = SpannableStringBuilder(text)
            // mutate() gives this drawable its own state, so tinting it does not change other
            // users of the same resource.
            val drawable = ContextCompat.getDrawable(this, R.drawable.vector_ic_navi)!!.mutate()
            DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.colorPrimary2))
            val imageSpan = CenterAlignImageSpan(drawable)
            span.setSpan(imageSpan, text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.addressTv.text = span
        }
        // The click listener is set even when the address is blank, so navigation can still start
        // with a null or blank label if coordinates exist.
        binding.addressTv.setOnClickListener {
            // A latitude or longitude of exactly 0.0 is treated the same as missing.
            if (lat != null && lat != 0.0 && lon != null && lon != 0.0) {
                MapUtils.tryToNavigate(doubleArrayOf(lat, lon), address)
            } else {
                ToastUtils.shortToast("无经纬度数据")
            }
        }
    }

    private fun doFollowIn() {
        // Callbacks for this dialog go to the anonymous DialogEvent2, not to the activity's
        // onPositive, which only handles code 1.
        GeneralDialog.build(100)
            .title("添加跟进记录")
            .positiveButton("确定")
            .negativeButton("取消")
            .showWithEdit(supportFragmentManager, true, "", object : DialogEvent2 {
                private var content: String? = null
                // Keeps the latest text. If the user never edits, content stays null and the
                // positive check rejects it.
                override fun onEdit(msg: String) {
                    content = msg
                }

                override fun onPositive(code: Int, dialog: DialogInterface) {
                    if (content.isNullOrEmpty()) {
                        ToastUtils.shortToast("请输入")
                        return
                    }
                    showLoading()
                    viewModel.addFollowIn(id, content)
                }
            })
    }

    private fun callPhone() {
        // When the phone is null or blank, nothing is shown. Otherwise the dialog reports to this
        // activity with code 1.
        viewModel.detailResult.data?.trustorPhone.apply {
            if (!isNullOrBlank()) GeneralDialog.build(1)
                .title("提示")
                .message("即将拨打 $this")
                .positiveButton("确定")
                .negativeButton("取消")
                .show(this@EntrustmentDetailActivity)
        }
    }

    override fun onPositive(code: Int, dialog: DialogInterface) {
        if (code == 1) {
            // The phone is read again when the user confirms, rather than taken from the dialog's
            // message.
            val phone = viewModel.detailResult.data?.trustorPhone
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The catch covers devices where no app can handle the dial intent.
            try {
                startActivity(intent)
            } catch (t: Throwable) {
                t.printStackTrace()
                ToastUtils.shortToast("无法拨打")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the assign request reloads, and loadDetail shows the loading
        // indicator again.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) loadDetail()
    }
}
