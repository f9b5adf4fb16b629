/*
 * Screen that finds a customer through EntrustmentViewModel by typed text or a scanned code, then
 * binds that customer by id. The search button, the keyboard search action and a returned scan
 * each show loading and call queryEntrustableCustomer. Observers on entrustableCustomerResult and
 * bindResult hide loading and show feedback. Binding reads the id from the data of the latest
 * query result.
 */
package vip.sunland.android.main.ui.entrust

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.king.zxing.CameraScan
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.entity.EntrustableCustomerBean
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.KeyboardUtil
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.utils.ViewKnife
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityEntrustableBindBinding
import vip.sunland.android.main.ui.ScanActivity

class EntrustableBindActivity : BaseActivity() {
  private lateinit var binding: ActivityEntrustableBindBinding
  private val viewModel by viewModels<EntrustmentViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ViewKnife.lightStatusBar(window)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_entrustable_bind)
    binding.lifecycleOwner = this

    binding.goBackBtn.setOnClickListener { onBackPressed() }
    binding.scanIv.setOnClickListener {
      // onActivityResult does not compare the request code, so any OK result that carries data is
      // handled as a scan.
      startActivityForResult(Intent(this, ScanActivity::class.java), 1)
    }
    binding.inputEt.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        // Sends the keyboard search key through the button's listener, so the empty check and
        // keyboard closing still apply. True consumes the action.
        binding.searchBtn.performClick()
        true
      } else false
    }
    binding.searchBtn.setOnClickListener {
      val searchText = binding.inputEt.text.toString()
      if (searchText.isEmpty()) {
        ToastUtils.shortToast("请输入")
        return@setOnClickListener
      }
      KeyboardUtil.closeSoftInput(it)
      showLoading()
      viewModel.queryEntrustableCustomer(searchText)
    }
    binding.bindBtn.setOnClickListener {
      showLoading()
      // The cast to EntrustableCustomerBean expects a query result with data to be present.
      viewModel.bindEntrustableCustomer((viewModel.entrustableCustomerResult.data as EntrustableCustomerBean).id)
    }
    binding.vm = viewModel

    viewModel.entrustableCustomerResult.observe(this, {
      hideLoading()
      // A failed query and a successful one with null data give the same toast. Otherwise nothing
      // is shown here.
      if (!it.isSucceed || it.data() == null) {
        ToastUtils.shortToast("未查询到客户信息")
      }
    })
    viewModel.bindResult.observe(this, {
      hideLoading()
      // Both a succeeded result and a true payload are required. When the LiveData from
      // successHint emits, the screen goes back, while the failure hint's observer does nothing.
      if (it.isSucceed && (it.data() as Boolean)) {
        QMUtil.successHint("发送成功，待客户确认")
          .observe(this@EntrustableBindActivity, { onBackPressed() })
      } else {
        QMUtil.failHint("绑定失败")
          .observe(this@EntrustableBindActivity, {})
      }
    })
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled scan or a missing Intent does nothing, and loading is never shown.
    if (resultCode == Activity.RESULT_OK && data != null) {
      showLoading()
      // The scanned text, as the scan screen returns it, is queried directly, without the search
      // box's empty check.
      viewModel.queryEntrustableCustomer(CameraScan.parseScanResult(data))
    }
  }
}
