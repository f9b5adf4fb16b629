/*
 * Shows one host-info verification record and lets the reviewer pass or refuse it. Setup wires the
 * verify button to a list dialog and observes the view model's record, detail and verification
 * result. It then sets the id from the "one" extra and loads. Passing calls
 * verifyViewApplication(true) at once, while refusing first asks for a reason of 1 to 50
 * characters. A successful result reloads the record and sets RESULT_OK for the launching screen,
 * and a failure shows a hint.
 */
package vip.sunland.android.main.ui.hostinfo

import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.common.dialog.ListDialog
import edu.ralriria.android.entity.SecProject
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ToastUtils
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityHostInfoVerifyBinding
import vip.sunland.android.main.ui.guide.Src2ndSelectionItem

class HostInfoVerifyActivity : BaseTitleActivity() {

    private val binding: ActivityHostInfoVerifyBinding by lazy { setDataBindingLayout(R.layout.activity_host_info_verify) as ActivityHostInfoVerifyBinding }
    private val viewModel: HostInfoVerifyVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.verifyBtn.setOnClickListener {
            // Request code 1 links the choice to the observer below, where index 0 is pass, 1 is
            // refuse and 2 is cancel.
            ListDialog.create(listOf("通过", "拒绝", "取消")).show(this, 1)
        }
        ListDialog.observe(this) {
            // Results with another request code are ignored, and so is index 2 (cancel).
            if (it.code == 1 && it.index < 2) {
                if (it.index == 0) {
                    showLoading()
                    viewModel.verifyViewApplication(true)
                } else {
                    onDenied()
                }
            }
        }
        viewModel.hostInfoVer.observe(this) {
            if (it != null) {
                // The text color follows the state string, so "Refused" gives Orange and any
                // unrecognised state falls back to the primary text color.
                val color = when (it.state) {
                    "Passed" -> ContextCompat.getColor(this, R.color.Green)
                    "Refused" -> ContextCompat.getColor(this, R.color.Orange)
                    "Unchecked" -> ContextCompat.getColor(this, R.color.Yellow)
                    else -> ContextCompat.getColor(this, R.color.colorTextPrimary)
                }
                binding.statusTv.setTextColor(color)
            }
        }
        viewModel.secondDetail.observe(this) {
            if (it != null) {
                // The detail fields are copied into a SecProject so that Src2ndSelectionItem can
                // render the record with its existing layout.
                val data = SecProject().apply {
                    image = it.image
                    title = it.title
                    areaCode = it.areaCode
                    businessAreaCode = it.businessAreaCode
                    name = it.name
                    propertyType = it.propertyType
                    estateGroup = it.estateGroup
                    rumNumber = it.rumNumber
                    road = it.road
                    shopName = it.shopName
                    dealType = it.dealType
                    price = it.price
                    totalPrice = it.totalPrice
                    monthlyRent = it.monthlyRent
                    area = it.area
                }
                binding.item = Src2ndSelectionItem(data)
            }
        }
        viewModel.verificationResult.observe(this) {
            // This pairs with the showLoading call made before each verifyViewApplication, on both
            // the pass and the refuse path.
            hideLoading()
            if (it) {
                // The record is reloaded so the status text and its color show the new state.
                viewModel.load()
                setResult(RESULT_OK)
            } else {
                QMUtil.failHint("审核失败，请重试").observe(this) {  }
            }
        }
        // The id must be set before load() below; getStringExtra returns null if the extra is
        // absent.
        viewModel.setId(intent.getStringExtra("one"))
        binding.vm = viewModel
        viewModel.load()
    }

    private fun onDenied() {
        GeneralDialog.build(0)
            .title("拒绝原因")
            .cancelable(false)
            .message("50字")
            .positiveButton("确定")
            .negativeButton("取消")
            .showWithEdit(supportFragmentManager, true, "", object : GeneralDialog.DialogEvent2 {
                // Holds the latest text from onEdit and stays null until the user types.
                private var message: String? = null
                override fun onEdit(msg: String) {
                    message = msg
                }

                override fun onPositive(code: Int, dialog: DialogInterface) {
                    val msg = message
                    // An empty reason or one longer than 50 characters only shows a toast, and
                    // nothing is sent.
                    if (msg.isNullOrEmpty() || msg.length > 50) {
                        ToastUtils.shortToast("请输入50字以内原因")
                    } else {
                        showLoading()
                        viewModel.verifyViewApplication(false, msg)
                    }
                }
            })
    }
}
