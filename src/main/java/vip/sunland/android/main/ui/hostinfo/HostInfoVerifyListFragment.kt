/*
 * Shows a refreshable list of host-info verification requests, filtered by the boolean "one"
 * argument into pending or already decided requests. The fragment passes that filter to
 * HostInfoVerifyListVm, asks for a refresh when lazily loaded, and redraws the list from the view
 * model's dataResult. Tapping a row opens HostInfoVerifyActivity with the item's id, and an OK
 * result from it reloads the list. Load-more is switched off, and its callback only stops the
 * loading state.
 */
package vip.sunland.android.main.ui.hostinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.listener.RecyclerViewEventListener

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.FragmentHostInfoListBinding

class HostInfoVerifyListFragment: BaseFragment() {
    private lateinit var binding: FragmentHostInfoListBinding
    private val viewModel by viewModels<HostInfoVerifyListVm>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_host_info_list, container, false)
        binding.lifecycleOwner = this
        // Paging is disabled, so each load replaces the whole list rather than appending to it.
        binding.crv.enableLoadMore = false
        val adapter = BaseAdapter()
        binding.crv.adapter = adapter
        binding.crv.setEventListener(object : RecyclerViewEventListener {
            override fun onRefreshData() {
                viewModel.load()
            }

            override fun onLoadMoreData() {
                // No further data is fetched here; the loading indicator is only ended so it does
                // not stay visible.
                binding.crv.endRefreshOrLoadMore()
            }

            override fun onItemClick(position: Int) {
                // The cast holds because the adapter is filled only from dataResult, whose items
                // are all HostInfoVerifyItem.
                val model = (adapter.getItem(position) as HostInfoVerifyItem)
                val intent = Intent(requireContext(), HostInfoVerifyActivity::class.java)
                intent.putExtra("one", model.data.id)
                // Request code 1 is not checked in onActivityResult, which reloads on any
                // RESULT_OK result.
                startActivityForResult(intent, 1)
            }

            override fun onItemLongClick(position: Int) {

            }
        })
        viewModel.dataResult.observe(viewLifecycleOwner) {
            // The refresh state is ended before the branch, so it stops on success, on empty data
            // and on error alike.
            binding.crv.endRefreshOrLoadMore()
            if (it.isSucceed) {
                val data = it.data()
                if (data.isNotEmpty()) {
                    adapter.setItems(data)
                    adapter.notifyDataSetChanged()
                } else {
                    RvHelper.handleEmpty(binding.crv, false)
                }
            } else {
                RvHelper.handleError(binding.crv, false, it.throwableMsg)
            }
        }
        // The filter must be set before the first load, because load reads it. When the argument
        // is missing, it defaults to true, which selects pending requests.
        viewModel.setUnchecked(arguments?.getBoolean("one", true) ?: true)
        return binding.root
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The first fetch waits for lazy load instead of running in onCreateView.
        binding.crv.requestRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            viewModel.load()
        }
    }
}
