/*
 * Shows the entrusted customers from EntrustmentViewModel, opens a customer's detail screen on
 * tap, and opens the bind screen from a button. onCreate wires the views, listeners and observer
 * before it requests the list, so the reply finds a listener. The observer then picks the empty,
 * normal or error state. Returning from the detail screen with RESULT_OK fetches the list again.
 */
package vip.sunland.android.main.ui.entrust

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityEntrustedListBinding
import vip.sunland.android.main.item.EntrustedItem

class EntrustedListActivity : BaseActivity() {
    private lateinit var binding: ActivityEntrustedListBinding
    private val viewModel: EntrustmentViewModel by viewModels()
    private val adapter = BaseAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entrusted_list)
        binding.lifecycleOwner = this
        initView()
        initListeners()
        initObserver()
        // The loading indicator shown here is hidden by the observer on success and on failure
        // alike.
        showLoading()
        viewModel.fetchEntrustedList()
        viewModel.clearEntrustmentCounts("NewBindingCustomer")
    }

    private fun initView() {
        binding.goBackBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.rv.setAdapter(adapter)
        // The tapped row's id goes into the extra "one"; for example, tapping position 2 sends the
        // id of the third EntrustedItem.
        adapter.setOnItemClickListener { position ->
            startActivityForResult(
                Intent(
                    this,
                    EntrustedCustomerDetailActivity::class.java
                ).putExtra("one", (adapter.items[position] as EntrustedItem).data.id), 1
            )
        }

        // The screen starts in the empty state until the first reply arrives.
        binding.statefulLayout.toEmpty()
    }

    private fun initListeners() {
        binding.bindTv.setOnClickListener {
            // This screen is started without a request code, so coming back from it does not reach
            // onActivityResult or refresh the list.
            startActivity(Intent(this, EntrustableBindActivity::class.java))
        }
    }

    private fun initObserver() {
        viewModel.entrustedListResult.observe(this) { result ->
            hideLoading()
            if (result.isSucceed) {
                // A null list and an empty one both show the empty state, so past this check the
                // !! below cannot fail.
                if (result.data().isNullOrEmpty()) {
                    binding.statefulLayout.toEmpty()
                    return@observe
                }
                binding.statefulLayout.toNormal()
                // Each bean becomes one EntrustedItem, so three beans give three rows, and the
                // whole list is redrawn.
                adapter.items=result.data()!!.map {
                    EntrustedItem(it)
                }
                adapter.notifyDataSetChanged()
                return@observe

            }
            binding.statefulLayout.toError(result.throwableMsg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code qualifies; only the result code decides whether the list is refreshed.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.fetchEntrustedList()
        }
    }
}
