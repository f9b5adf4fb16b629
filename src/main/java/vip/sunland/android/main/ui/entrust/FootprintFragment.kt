/*
 * Shows one of the three browsing-history lists, chosen by the integer "one" argument, using data
 * from the view model it shares with the host activity. On each successful result it wraps the
 * chosen list in second-hand or project items, puts them in the adapter and toggles an empty
 * state. Tapping a row opens the matching detail screen. The type field is set at the end of
 * onCreateView but is read only inside callbacks.
 */
package vip.sunland.android.main.ui.entrust

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.entity.Project1stExtraParam
import edu.ralriria.android.ktx.toInVisible
import edu.ralriria.android.ktx.toVisible
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.databinding.BaseStatedListBinding
import vip.sunland.android.main.item.FootprintSrc1stItem
import vip.sunland.android.main.item.FootprintSrc2ndItem
import vip.sunland.android.main.ui.first.FirstDetailActivity
import vip.sunland.android.main.ui.second.SecondDetailActivity

class FootprintFragment : BaseFragment() {
    /**
     * Page kind: 0 is lease history, 1 is sale history, and any other value is project history; it
     * falls back to 0 when the fragment has no arguments.
     */
    private var type: Int = 0
    private val adapter = BaseAdapter()
    /**
     * activityViewModels shares the instance with FootprintActivity, so this fragment receives the
     * result of the fetch that the activity started.
     */
    private val viewModel: FootprintViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<BaseStatedListBinding>(
            inflater,
            R.layout.base_stated_list,
            container,
            false
        )
        binding.rv.apply {
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(0xffeeeeee.toInt())
                    .margin(ViewKnife.dip2px(15f), ViewKnife.dip2px(15f))
                    .build()
            )
            adapter = this@FootprintFragment.adapter
        }

        // Type 2 rows are project items that open FirstDetailActivity; every other type opens
        // SecondDetailActivity with the item id. The as? casts mean a row of the other kind does
        // nothing when clicked.
        adapter.setOnItemClickListener { position ->
            if (type == 2) {
                (adapter.getItem(position) as? FootprintSrc1stItem)?.let {
                    val item = it.data
                    // The extra parameters are built from the item id with DealType.SELL, the
                    // "Business" tag and three zeros, and are sent under "extra_params".
                    val extraParams =
                        Project1stExtraParam(item.id, DealType.SELL.type, "Business", 0, 0, 0)
                    requireContext().startActivity(
                        Intent(
                            requireContext(),
                            FirstDetailActivity::class.java
                        ).putExtra("extra_params", extraParams)
                    )
                }
            } else {
                (adapter.getItem(position) as? FootprintSrc2ndItem)?.let {
                    val id = it.data.id
                    startActivity(Intent(context, SecondDetailActivity::class.java).putExtra("one", id))
                }
            }
        }

        // Failed or null results are skipped, so the list and the state layout stay as they were.
        viewModel.footprintResult.observe(viewLifecycleOwner) { result ->
            if (result.isSucceed && result.data() != null) {
                when (type) {
                    0 -> {
                        adapter.setItems(
                            result.data().secondHandLeaseBrowsingHis?.map { FootprintSrc2ndItem(it) })
                    }
                    1 -> {
                        adapter.setItems(
                            result.data().secondHandSellBrowsingHis?.map { FootprintSrc2ndItem(it) })
                    }
                    else -> {
                        adapter.setItems(
                            result.data().projectBrowsingHis?.map { FootprintSrc1stItem(it) })
                    }
                }

                // An empty list switches the state layout to its empty view; otherwise the state
                // layout is hidden so the list shows.
                if (adapter.itemCount == 0) {
                    binding.stateLayout.toVisible()
                    binding.stateLayout.toEmpty()
                } else {
                    binding.stateLayout.toInVisible()
                }
                // Redraws the whole list after its items have been replaced.
                adapter.notifyDataSetChanged()
            }
        }


        // The click and result callbacks above read type only when they fire, which is after this
        // assignment has run.
        type = arguments?.getInt("one") ?: 0
        return binding.root
    }


}
