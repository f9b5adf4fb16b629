/*
 * Shows a refreshable, pageable list of guide records with four filters: project, state, owner and
 * date range. Filter buttons open dialogs, and their choices go to GuidingVm (dates go through
 * StatFilterViewModel first), which then requests the list again. Results come back through
 * guidingCallBack and are handed to binding.rv with their load-more flag. The boolean argument
 * "one" is stored in second; it is passed into every GuideItem and decides whether plain rows open
 * the detail screen.
 */
package vip.sunland.android.main.ui.guide

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.entity.GuideBean
import edu.ralriria.android.pojo.ComplexData
import edu.ralriria.android.pojo.StateData
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.widget.recyclerview.listener.RecyclerViewEventListener
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.FragmentGuideListBinding
import vip.sunland.android.main.ui.dialog.GuideOwnerDialog
import vip.sunland.android.main.ui.dialog.GuideStateDialog
import vip.sunland.android.main.ui.dialog.ProjectSelectDialog
import vip.sunland.android.main.ui.dialog.StatDateDialog
import vip.sunland.android.main.viewmodel.StatFilterViewModel

class GuideListFragment : BaseFragment() {

    private lateinit var binding: FragmentGuideListBinding
    /**
     * Shared with ProjectSelectDialog and the data-bound layout; internal, so other code in this
     * module can reach it.
     */
    internal val viewModel by viewModels<GuidingVm>()

    /*日期筛选*/
    private val dateFilterVm by viewModels<StatFilterViewModel>()

    /**
     * Read from the "one" argument in initViews and false until then. When false, GuideItem rows
     * ignore clicks.
     */
    private var second = false

    /**
     * Observers are tied to viewLifecycleOwner, so they stop with the view. This is called from
     * initViews before the first refresh is requested.
     */
    private fun initVm() {
        /* 项目筛选框 */
        viewModel.filterCallback.observe(viewLifecycleOwner, Observer {
            // 设置对应的数据
            binding.xm.text = if (it.second.isNullOrEmpty()) "全部项目" else it.second
            // 重新请求数据
            showLoading()
            // Of the observers here, only guidingCallBack and projectReadyCallback hide the
            // loading indicator again.
            viewModel.onFilterProjectChanged(it.first)
        })

        /* 项目筛选框数据准备好之后的回调 */
        viewModel.projectReadyCallback.observe(viewLifecycleOwner, Observer {
            it as StateData
            // Hides the loading shown by the project button click, then shows the dialog anchored
            // to that button.
            hideLoading()
            ProjectSelectDialog(requireContext(), viewModel).show(binding.xm)
        })

        /* 日期筛选框选择之后的回调 */
        dateFilterVm.filterChangeCallback.observe(viewLifecycleOwner, Observer {
            // it.second is only the button label; the dates are read from dateFilterVm. Each
            // date's parts are joined with "-" and not padded, so a part of 9 is written "9". A
            // null date is sent as null.
            binding.sj.text = it.second
            // 按新的日期范围请求数据
            viewModel.onFilterDateRangeChanged(
                dateFilterVm.startDate?.run { "${this[0]}-${this[1]}-${this[2]}" },
                dateFilterVm.endDate?.run { "${this[0]}-${this[1]}-${this[2]}" })
        })

        /* 列表数据请求结果 */
        viewModel.guidingCallBack.observe(viewLifecycleOwner, Observer {
            it as ComplexData
            hideLoading()
            // An empty successful page goes to RvHelper.handleEmpty. Non-empty data is wrapped as
            // GuideItem with the current second flag.
            if (it.isSucceed) {
                if (it.data().isEmpty()) {
                    RvHelper.handleEmpty(binding.rv, it.isLoadMore)
                } else {
                    binding.rv.addItems(it.isLoadMore, it.data().map {
                        GuideItem(it, second)
                    })
                }
            } else {
                // On failure, the message and load-more flag go to RvHelper.handleError.
                RvHelper.handleError(binding.rv, it.isLoadMore, it.throwableMsg)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; the fragment returns binding.root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_guide_list,
            container,
            false
        )
        initViews()
        return binding.root
    }

    /**
     * Order: filter buttons and list events, then observers, then arguments, then the first
     * refresh.
     */
    private fun initViews() {
        binding.xm.setOnClickListener {
            showLoading()
            // The project dialog opens only when projectReadyCallback fires, and that observer
            // hides this loading.
            viewModel.openFilter(1)
        }
        binding.zt.setOnClickListener {
            // The dialog receives the button's current text. Its callback gives a label s and a
            // state value i, and the label replaces the button text before the filter is sent.
            GuideStateDialog(requireContext(), binding.zt.text.toString()) { s, i ->
                showLoading()
                binding.zt.text = s
                viewModel.onFilterStateChanged(i)
            }.show(it)
        }
        binding.gs.setOnClickListener {
            // Same pattern as the state filter: s becomes the button text and mime goes to
            // onFilterOwnerChanged.
            GuideOwnerDialog(requireContext(), binding.gs.text.toString()) { s, mime ->
                showLoading()
                binding.gs.text = s
                viewModel.onFilterOwnerChanged(mime)
            }.show(it)
        }
        binding.sj.setOnClickListener {
            // No loading is shown here; a choice reaches the list through
            // dateFilterVm.filterChangeCallback.
            StatDateDialog(requireContext(), dateFilterVm).show(it)
        }
        // Delegates to a dynamic proxy whose handler does nothing and returns Unit. Any interface
        // method not overridden below is therefore a no-op.
        binding.rv.setEventListener(object : RecyclerViewEventListener by
        (Proxy.newProxyInstance(
            RecyclerViewEventListener::class.java.classLoader,
            arrayOf(RecyclerViewEventListener::class.java),
            object : InvocationHandler {
                override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?) {
                }
            }) as RecyclerViewEventListener) {
            // true marks a load-more request; onRefreshData passes false.
            override fun onLoadMoreData() {
                viewModel.reqList(true)
            }

            override fun onRefreshData() {
                viewModel.reqList(false)
            }

            override fun onItemClick(position: Int) {
                // GuideDeniedItem rows always open GuideDetailActivity, while GuideItem rows do so
                // only when second is true. Both pass the record id as "one" and true as "three";
                // other row types do nothing.
                when (val item = binding.rv.adapter.getItem(position)) {
                    is GuideDeniedItem -> {
                        startActivity(Intent(
                            requireContext(),
                            GuideDetailActivity::class.java
                        ).apply {
                            putExtra("one", item.data.id)
                            putExtra("three", true)
                        })
                    }
                    is GuideItem -> {
                        if (!second) return
                        startActivity(Intent(
                            requireContext(),
                            GuideDetailActivity::class.java
                        ).apply {
                            putExtra("one", item.data.id)
                            putExtra("three", true)
                        })
                    }
                }
            }
        })

        initVm()

        // This runs after the observers are registered and before requestRefresh, so the view
        // model gets the flag before the first request. With no arguments, second stays false.
        arguments?.run {
            second = getBoolean("one")
            viewModel.setSecondGuide(second)
        }

        binding.vm = viewModel
        binding.rv.requestRefresh()
    }

    /**刷新列表*/
    fun refreshPage() {
        // Callable by a host only after onCreateView; binding is lateinit and throws before then.
        binding.rv.requestRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK triggers a refresh.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // 刷新列表
            binding.rv.requestRefresh()
        }
    }
}
