/*
 * Shows a filterable list of entrustments. The type, region and status drop lists pass their
 * choice straight to EntrustmentViewModel. The date dialog writes to StatFilterViewModel instead,
 * and its callback is turned into start and end strings. Each result from entrustmentsResult
 * switches the stateful layout to error, empty or normal and refills the adapter. onCreate binds
 * the layout before wiring views and observers, then starts the first fetch.
 */
package vip.sunland.android.main.ui.entrust

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityEntrustmentListBinding
import vip.sunland.android.main.item.EntrustmentItem
import vip.sunland.android.main.ui.SearchActivity
import vip.sunland.android.main.ui.dialog.StatDateDialog
import vip.sunland.android.main.viewmodel.StatFilterViewModel

class EntrustmentListActivity : BaseActivity() {
    lateinit var binding: ActivityEntrustmentListBinding

    private val viewModel by viewModels<EntrustmentViewModel>()
    private val dateFilterVm by viewModels<StatFilterViewModel>()

    private val adapter = BaseAdapter()

    private fun initObserver() {

        // Fires after StatDateDialog changes the range; the pair's second value is the label shown
        // in timeTv.
        dateFilterVm.filterChangeCallback.observe(this) {
            binding.timeTv.setText(it.second)

            // Joins the first three elements with hyphens and no padding, so elements a, b, c give
            // "a-b-c 00:00:00"; a null date passes a null bound.
            val start = dateFilterVm.startDate?.run { "${this[0]}-${this[1]}-${this[2]} 00:00:00" }
            // The end bound is the last second of its day, so that whole day is included.
            val end=dateFilterVm.endDate?.run { "${this[0]}-${this[1]}-${this[2]} 23:59:59"  }
            viewModel.onFilterDateRangeChanged(start,end)
        }

        viewModel.entrustmentsResult.observe(this) {
            // Runs for every result, closing the loading state opened by the filter callbacks.
            hideLoading()

            if (!it.isSucceed()) {
                binding.statefulLayout.toError(it.throwableMsg)
                return@observe
            }

            // A null or empty list shows the empty state and leaves the adapter's old items in
            // place.
            if (it.data().isNullOrEmpty()) {
                binding.statefulLayout.toEmpty()
                return@observe
            }

            binding.statefulLayout.toNormal()

            // The !! cannot fail here, because null data returned above.
            adapter.setItems(it.data()!!.map { entrust -> EntrustmentItem(entrust) })
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ViewKnife.lightStatusBar(window)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_entrustment_list)
        // Lets layout expressions observe LiveData for as long as this activity is alive.
        binding.lifecycleOwner = this

        initView()
        initListeners()

        initObserver()

        viewModel.fetchEntrustmentList()
        // Clears the counts only after the fetch has been requested.
        viewModel.clearEntrustmentCounts("AssignedEntrustment")
    }

    private fun initView() {
        binding.goBackBtn.setOnClickListener { onBackPressed() }
        binding.search.setOnClickListener {
            val activityOptions: ActivityOptionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, it, "sharedElementName")
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("one", 27)
            startActivity(intent, activityOptions.toBundle())
        }
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener {
            val intent = Intent(this, EntrustmentDetailActivity::class.java)

            // The cast holds because the observer only ever puts EntrustmentItem objects into the
            // adapter.
            val item = adapter.items[it] as EntrustmentItem

            intent.putExtra("one", item.data.id)
            intent.putExtra("two", true)
            startActivity(intent)
        }
    }

    private fun initListeners() {
        binding.typeTv.setOnClickListener {
            val current = binding.typeTv.text.toString()

            // The drop list gets the current label so it can show the current choice; the callback
            // returns the new label and its codes.
            EntrustmentTypesDropList(this, current) { text, codes ->
                showLoading()

                binding.typeTv.text = text
                viewModel.onFilterTypeChanged(codes)
            }.show(it)
        }

        binding.regionTv.setOnClickListener {
            val current = binding.regionTv.text.toString()

            RegionDropList(this, current) { text, code ->
                showLoading()

                binding.regionTv.text = text
                viewModel.onFilterRegionChanged(code)
            }.show(it)
        }

        binding.timeTv.setOnClickListener {
            // This path does not call showLoading, yet the observer still calls hideLoading when
            // the result arrives.
            StatDateDialog(this, dateFilterVm).show(it)
        }

        binding.statusTv.setOnClickListener {

            val current = binding.statusTv.text.toString()

            AssignStatusDropList(this, current) { text, isAssigned ->
                showLoading()

                binding.statusTv.text = text
                viewModel.onFilterStatusChanged(isAssigned)
            }.show(it)
        }
    }
}
