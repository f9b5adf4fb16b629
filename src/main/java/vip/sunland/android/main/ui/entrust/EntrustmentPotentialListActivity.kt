/*
 * Shows a filterable list of entrustments. onCreate binds the layout, wires clicks and observers,
 * then asks EntrustmentViewModel to fetch the list. The type and region pickers each show loading
 * and pass their choice to a view-model filter method. Date picks arrive through
 * StatFilterViewModel's callback and are turned into start and end strings for the view model.
 * Each entrustmentsResult emission hides loading and switches the stateful layout to error, empty
 * or normal, filling the adapter in the normal case.
 */
package vip.sunland.android.main.ui.entrust

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityEntrustmentPotentialListBinding
import vip.sunland.android.main.item.EntrustmentPotentialItem
import vip.sunland.android.main.ui.SearchActivity
import vip.sunland.android.main.ui.dialog.StatDateDialog
import vip.sunland.android.main.viewmodel.StatFilterViewModel

/**
 * 待认领委托清单
 */
class EntrustmentPotentialListActivity : BaseActivity() {

    internal val viewModel: EntrustmentViewModel by viewModels()
    internal lateinit var binding: ActivityEntrustmentPotentialListBinding
    private val dateFilterVm: StatFilterViewModel by viewModels()
    private val adapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entrustment_potential_list)
        binding.lifecycleOwner = this
        initView()
        initListeners()
        initObserver()
        //  列表信息
        viewModel.fetchEntrustmentPotentialList()
        viewModel.clearEntrustmentCounts("AssignedEntrustment")
    }

    /**
     *  初始化UI+ 设置 AdapterView 的点击事件
     */
    private fun initView() {
        binding.goBackBtn.setOnClickListener { onBackPressed() }
        binding.search.setOnClickListener {
            val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                it, "sharedElementName"
            )
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("one", 28)
            startActivity(intent, options.toBundle())
        }
        binding.rv.adapter = adapter
        //  item 的点击事件
        adapter.setOnItemClickListener {
            val intent = Intent(this, EntrustmentDetailActivity::class.java)
            // The clicked position indexes adapter.items directly. The cast holds because the
            // observer fills the adapter only with EntrustmentPotentialItem objects.
            intent.putExtra("one", (adapter.items[it] as EntrustmentPotentialItem).data.id)
            intent.putExtra("two", false)
            startActivity(intent)
        }
    }

    /**
     *  监听:  类型, 地区, 时间
     */
    private fun initListeners() {
        binding.typeTv.setOnClickListener {
            val text = binding.typeTv.text.toString()
            // The callback receives the display text and the selected ids. The label shows the
            // text, and only the ids go to the view model.
            EntrustmentTypesDropList(this, text) { t, ids ->
                showLoading()
                binding.typeTv.text = t
                viewModel.onFilterTypeChanged(ids)
            }.show(it)
        }
        binding.regionTv.setOnClickListener {
            val text  = binding.regionTv.text.toString()
            RegionDropList(this, text) { content, code ->
                showLoading()
                binding.regionTv.text = content
                viewModel.onFilterRegionChanged(code)
            }.show(it)
        }
        binding.timeTv.setOnClickListener {
            // The dialog reports the chosen range through dateFilterVm.filterChangeCallback,
            // observed in initObserver, not through a callback here.
            StatDateDialog(this, dateFilterVm).show(it)
        }
    }

    /**
     *  监听数据回调
     */
    private fun initObserver() {

        dateFilterVm.filterChangeCallback.observe(this, Observer {
            // The second element of the emitted pair is used as the label text.
            binding.timeTv.text = it.second
            // The first three array elements are joined with dashes, with no zero-padding: [1, 2,
            // 3] gives "1-2-3 00:00:00". A null start date passes null on.
            val m1 = dateFilterVm.startDate
                ?.run { "${this[0]}-${this[1]}-${this[2]} 00:00:00" }
            // The end of the range uses 23:59:59, so the whole last day is included.
            val m2 = dateFilterVm.endDate
                ?.run { "${this[0]}-${this[1]}-${this[2]} 23:59:59" }
            viewModel.onFilterDateRangeChanged(m1,m2)
        })

        viewModel.entrustmentsResult.observe(this, Observer {
            // Loading is hidden on every emission, failures included, so the spinner shown by a
            // filter pick is always cleared.
            hideLoading()
            if (!it.isSucceed()) {
                binding.statefulLayout.toError(it.throwableMsg)
                return@Observer
            }
            if (it.data().isNullOrEmpty()) {
                binding.statefulLayout.toEmpty()
                return@Observer
            }
            // Only successful, non-empty results reach this point. The null check above is what
            // the !! on the next data() call relies on.
            binding.statefulLayout.toNormal()
            //  S1: 数据列表处理
            adapter.setItems(it.data()!!.map { ble -> EntrustmentPotentialItem(ble) })
            //  S2: notify()
            adapter.notifyDataSetChanged()
        })
    }
}
