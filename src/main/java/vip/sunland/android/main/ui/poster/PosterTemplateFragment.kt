/*
 * Shows a three-column grid of poster templates or of the user's own posters, chosen by fragment
 * argument "one". A refresh from the list widget calls fetchData, which asks PosterViewModel for
 * the matching list. The stateData observer then fills the adapter or shows the empty state.
 * Tapping an item opens PosterPreviewActivity with the item's cover, id and mode. A RESULT_OK
 * return, sent after a delete, triggers another fetch.
 */
package vip.sunland.android.main.ui.poster

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.entity.PosterTemplateBean
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityStatedListBinding
import vip.sunland.android.main.item.PosterTemplateItem
import vip.sunland.android.main.widget.GridItemDecoration

class PosterTemplateFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; initObserver, the listeners and onLazyLoad all use it afterwards.
     */
    private lateinit var binding: ActivityStatedListBinding

    private val viewModel by viewModels<PosterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_stated_list, container, false
        )
        binding.crv.setLayoutManager(GridLayoutManager(requireContext(), 3))
        // Twelve dp spacing around three columns, matching the span count of the layout manager
        // above.
        binding.crv.recyclerView.addItemDecoration(GridItemDecoration(3, 12.dp, true))
        binding.crv.setEventListener(object : SimpleEventListener() {
            override fun onRefreshData() {
                fetchData()
            }

            override fun onLoadMoreData() {
                // There is no paging: a load-more request just stops the spinner.
                binding.crv.endRefreshOrLoadMore()
            }

            override fun onItemClick(position: Int) {
                val intent = Intent(requireContext(), PosterPreviewActivity::class.java)
                (binding.crv.adapter as BaseAdapter).items.let {
                    (it[position] as? PosterTemplateItem)?.data?.also { data ->
                        intent.putExtra("one", data.cover)
                        intent.putExtra("two", data.id)
                        // Passes this fragment's mode on; PosterPreviewActivity treats 1 as
                        // template preview and anything else as my-poster mode.
                        intent.putExtra("three", arguments?.getInt("one"))
                        // Request code 1 is what onActivityResult checks before reloading.
                        startActivityForResult(intent, 1)
                    }
                }
            }
        })
        initObserver()
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initObserver() {
        viewModel.stateData.observe(viewLifecycleOwner) {
            binding.crv.endRefreshOrLoadMore()
            // A failed request, a null list and an empty list all end in the empty state.
            if (it.isSucceed() && it.data()?.isNotEmpty() == true) {
                binding.stateLayout.toNormal()
                binding.crv.adapter.setItems(
                    it.data()?.map { item ->
                        PosterTemplateItem(item!!)
                    }
                )
                // The whole list is replaced each time, so the full adapter is redrawn.
                binding.crv.adapter.notifyDataSetChanged()
            } else {
                binding.stateLayout.toEmpty()
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Starts the widget's refresh, which calls onRefreshData and so fetchData on first show.
        binding.crv.requestRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            fetchData()
        }
    }

    private fun fetchData() {
        // With no arguments, type is null and the user's posters are loaded. With arguments but no
        // "two" key, getInt gives 0, so the fallback 1 is used only when arguments is null.
        val type = arguments?.getInt("one")
        val subType = arguments?.getInt("two") ?: 1
        when (type) {
            1 -> viewModel.fetchTemplates(subType)
            else -> viewModel.fetchMinePoster()
        }
    }
}
