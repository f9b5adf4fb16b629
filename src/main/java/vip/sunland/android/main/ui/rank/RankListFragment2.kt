/*
 * Shows one page of a rank list and keeps it in step with user actions and the host screen.
 * Pull-to-refresh and load-more on the list call the fragment's own view model. The rank-type
 * toggle, the department dialog and date-range changes from the activity-scoped host view model
 * all change the request and reload from the first page. Each result from rankListLive is turned
 * into RankItem rows, or into empty or error handling, on the list.
 */
package vip.sunland.android.main.ui.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.entity.RankBean2
import edu.ralriria.android.pojo.ComplexData
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.FragmentRankList2Binding
import vip.sunland.android.main.item.RankItem

class RankListFragment2 : BaseFragment() {

    private lateinit var binding: FragmentRankList2Binding

    private val hostViewModel: RankHostViewModel by activityViewModels()

    internal val viewModel: RankViewModel2 by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rank_list2, container, false)
        // Binding to the view lifecycle lets the layout's LiveData bindings stop when the view is
        // destroyed, even though the fragment may live on.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.crv.setEnableLoadMore(true)
        binding.crv.setEventListener(object : SimpleEventListener() {
            override fun onRefreshData() {
                // Refresh passes false and load-more passes true.
                viewModel.request(false)
            }

            override fun onLoadMoreData() {
                viewModel.request(true)
            }
        })

        binding.rankTypeTv.setOnClickListener {
            val newRankState = viewModel.toggleOrgRank()
            // toggleOrgRank returns the new state, so load-more is turned off while org ranking is
            // on and back on when it is off.
            binding.crv.setEnableLoadMore(!newRankState)
        }
        binding.rankRelatedTv.setOnClickListener {
            val dialog = RankDeptBottomSheetDialog().apply {
                // This is true when orgRank is false or still null.
                personal = viewModel.orgRank.value != true
                callback = {
                    viewModel.req.orgIds = it
                    viewModel.requestFormFirstPage()
                }
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialogStyle)
            }
            dialog.show(childFragmentManager, "rank_dept_dialog")
        }

        // 监听日期范围变化
        hostViewModel.dateRangeDesc.observe(viewLifecycleOwner) { _ ->
            viewModel.req.startDate = hostViewModel.startDateStr
            // The dates are read from the host's fields, not from the observed description, so
            // those fields must already be updated when dateRangeDesc changes.
            viewModel.req.endDate = hostViewModel.endDateStr
            viewModel.requestFormFirstPage()
        }

        // 排行榜列表数据更新
        val onRankListLive: (ComplexData<List<RankBean2>>) -> Unit = { result: ComplexData<List<RankBean2>> ->
            hideLoading()
            if (result.isSucceed) {
                val items: List<RankItem> =
                    result.data()!!.map {
                        RankItem(
                            it,
                            viewModel.orgRank.value!! && viewModel.rankDataType.value!! < 10,
                            viewModel.channelRequesting
                        )
                    }
                if (items.isEmpty()) {
                    // An empty page goes to RvHelper together with isLoadMore.
                    RvHelper.handleEmpty(binding.crv, result.isLoadMore)
                } else {
                    binding.crv.addItems(result.isLoadMore, items)
                    binding.crv.endRefreshOrLoadMore()
                }
                // This runs after both the empty and non-empty branches and redraws the whole
                // adapter.
                binding.crv.adapter.notifyDataSetChanged()
            } else {
                RvHelper.handleError(
                    binding.crv,
                    result.isLoadMore,
                    result.throwableMsg
                )
            }
        }

        viewModel.rankListLive.observe(viewLifecycleOwner, onRankListLive)
        binding.vm = viewModel
        arguments?.also {
            // The rank data type comes from the int argument "one". Bundle.getInt gives 0 when
            // that key is missing.
            viewModel.setupRankDataType(it.getInt("one"))
        }
        return binding.root
    }

    override fun onLazyLoad() {
        // The first lazy load starts a refresh, which reaches viewModel.request(false) through
        // onRefreshData.
        binding.crv.requestRefresh()
    }
}
