/*
 * Shows a paged list of VerifyNo records loaded by VerifiedNoVm and filtered by project and date
 * range. Tapping the project button starts loading and asks the view model to open its filter.
 * ProjectSelectDialog appears when projectReadyCallback fires, and the chosen pair comes back
 * through filterCallback. The date button opens StatDateDialog on the activity-scoped
 * StatFilterViewModel, whose filterChangeCallback passes the formatted dates on to the view model.
 * Page results arrive on guidingDeniedCallBack, which appends them to the RecyclerView or marks it
 * empty or failed.
 */
package vip.sunland.android.main.ui.guide

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.widget.recyclerview.listener.RecyclerViewEventListener
import java.lang.reflect.Proxy
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityVerifiedNoListBinding
import vip.sunland.android.main.ui.dialog.ProjectSelectDialog
import vip.sunland.android.main.ui.dialog.StatDateDialog
import vip.sunland.android.main.viewmodel.StatFilterViewModel

class VerifiedNoListActivity : BaseTitleActivity() {

    private val binding by lazy { setDataBindingLayout(R.layout.activity_verified_no_list) as ActivityVerifiedNoListBinding }
    private val vm by lazy { bindViewModel(VerifiedNoVm::class.java) }

    private val dateFilterVm by viewModels<StatFilterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "带看未通过"

        binding.xm.setOnClickListener {
            showLoading()
            // The loading indicator stays visible until the projectReadyCallback observer hides
            // it.
            vm.openFilter(1)
        }
        binding.sj.setOnClickListener { StatDateDialog(this, dateFilterVm).show(it) }
        // Callbacks not overridden here fall through to a no-op proxy
        binding.rv.setEventListener(object : RecyclerViewEventListener by Proxy.newProxyInstance(
            RecyclerViewEventListener::class.java.classLoader,
            arrayOf(RecyclerViewEventListener::class.java),
            NoOpInvocationHandler
        ) as RecyclerViewEventListener {
            override fun onItemClick(position: Int) {
                // The cast holds because the guidingDeniedCallBack observer adds only
                // GuideDeniedItem instances to the list.
                val item = binding.rv.adapter.getItem(position) as GuideDeniedItem
                startActivity(Intent(mThis, GuideDetailActivity::class.java).apply {
                    putExtra("one", item.data.id)
                    putExtra("three", true)
                    putExtra("three1", true)
                })
            }

            // Load-more asks reqList for the next page, while refresh restarts at page one.
            override fun onLoadMoreData() = vm.reqList(true)
            override fun onRefreshData() = vm.reqList(false)
        })
        initVm()
        // initVm registers every observer before this first refresh starts a request.
        binding.rv.requestRefresh()
    }

    private fun initVm() {
        // pair.first is the project id sent to the view model, and pair.second is the label shown.
        // A null or empty label falls back to a fixed text, and each change reloads page one.
        vm.filterCallback.observe(this, { pair ->
            binding.xm.text = if (pair.second.isNullOrEmpty()) "全部项目" else pair.second
            showLoading()
            vm.onFilterProjectChanged(pair.first)
        })
        vm.projectReadyCallback.observe(this, {
            hideLoading()
            ProjectSelectDialog(this, vm).show(binding.xm)
        })
        dateFilterVm.filterChangeCallback.observe(this, {
            binding.sj.text = it.second
            // The first three elements of each date array are joined with hyphens exactly as they
            // stand, with no zero padding, so elements 7, 3 and 9 become "7-3-9".
            vm.onFilterDateRangeChanged(
                dateFilterVm.startDate.run { "${this[0]}-${this[1]}-${this[2]}" },
                dateFilterVm.endDate.run { "${this[0]}-${this[1]}-${this[2]}" }
            )
        })

        vm.guidingDeniedCallBack.observe(this, {
            hideLoading()
            // isLoadMore comes back with each result, so the list and RvHelper know whether to
            // append to the current items or replace them.
            if (it.isSucceed) {
                if (it.data().isEmpty()) {
                    RvHelper.handleEmpty(binding.rv, it.isLoadMore)
                } else {
                    binding.rv.addItems(it.isLoadMore, it.data().map { data -> GuideDeniedItem(data) })
                }
            } else {
                RvHelper.handleError(binding.rv, it.isLoadMore, it.throwableMsg)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 combined with RESULT_OK reloads the list from page one.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            binding.rv.requestRefresh()
        }
    }

}
