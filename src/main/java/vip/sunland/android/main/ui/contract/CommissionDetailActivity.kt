/*
 * Shows the commission entries published through CommissionDataSharer and totals six amounts
 * across them into the view model's LiveData fields, which the layout reads through binding.vm.
 * Each new value from the sharer runs displayList, which rebuilds both the items and the sums from
 * scratch. When the screen is finally destroyed, it empties the shared list.
 */
package vip.sunland.android.main.ui.contract

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import edu.ralriria.android.entity.ContractDetailBean.CommissionsBean
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityCommissionDetailBinding
import vip.sunland.android.main.item.CommissionItem

class CommissionDetailActivity : AppCompatActivity() {

    private val adapter by lazy {
        BaseAdapter()
    }

    private val viewModel: CommissionDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        val binding =
            DataBindingUtil.setContentView<ActivityCommissionDetailBinding>(this, R.layout.activity_commission_detail)
        binding.commissionRv.adapter = this.adapter
        // The observer is tied to this activity's lifecycle. A null value is skipped, so the
        // previous list and totals stay on screen.
        CommissionDataSharer.sharedListLive.observe(this) {
            if (it != null) {
                displayList(it)
            }
        }
        binding.vm = viewModel
    }

    private fun displayList(list: List<CommissionsBean>) {
        // Each sum adds only non-null fields. With an empty list, or with all six fields null,
        // every sum stays 0.0 and the view model receives the string "0.0". For two entries whose
        // receivePerformance converts to 1.5 and 2.0, ysyjSum becomes 3.5.
        var ysyjSum = 0.00
        var ssyjSum = 0.00
        var wsyjSum = 0.00
        var ystcSum = 0.00
        var sstcSum = 0.00
        var wstcSum = 0.00

        val dataList = ArrayList<CommissionItem>()
        list.forEach {
            val ysyj = it.receivePerformance
            if (ysyj != null) {
                ysyjSum += ysyj.toDouble()
            }
            val ssyj = it.incomePerformance
            if (ssyj != null) {
                ssyjSum += ssyj.toDouble()
            }
            val wsyj = it.unReceiptedPerformance
            if (wsyj != null) {
                wsyjSum += wsyj.toDouble()
            }
            val ystc = it.receiveCommission
            if (ystc != null) {
                ystcSum += ystc.toDouble()
            }
            val sstc = it.incomeCommission
            if (sstc != null) {
                sstcSum += sstc.toDouble()
            }
            val wstc = it.unReceiptedCommission
            if (wstc != null) {
                wstcSum += wstc.toDouble()
            }
            dataList.add(CommissionItem(it))
        }
        viewModel.ysyjSum.value = ysyjSum.toString()
        viewModel.ssyjSum.value = ssyjSum.toString()
        viewModel.wsyjSum.value = wsyjSum.toString()
        viewModel.ystcSum.value = ystcSum.toString()
        viewModel.sstcSum.value = sstcSum.toString()
        viewModel.wstcSum.value = wstcSum.toString()

        // Replaces the adapter's items with one CommissionItem per entry, in list order.
        adapter.setItems(dataList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the list held by the shared singleton once this screen is destroyed, except for a configuration change.
        if (!isChangingConfigurations) {
            CommissionDataSharer.clear()
        }
    }
}
