/*
 * A popup that lists grid filter groups built from a HouseTypeReq and a deal type. It pre-selects
 * the options that match the request's current floors and leased/sold states, and writes the
 * user's choices back into that same req object. onCreateView inflates the layout, marks the
 * matching options, hands the items to the adapter, and wires the reset and ok buttons. On ok,
 * each group's list in req is cleared and refilled from the extras of its selected options. The
 * changed req is then passed to the ok callback and the popup is dismissed.
 */
package vip.sunland.android.main.ui.dialog.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import edu.ralriria.android.base.BasePopWindow
import edu.ralriria.android.entity.HouseTypeReq
import edu.ralriria.android.ktx.getDp
import edu.ralriria.android.widget.recyclerview.BaseAdapter

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.LayoutFilterPopMoreBinding
import vip.sunland.android.main.item.FilterMoreGridViewItem
import vip.sunland.android.main.item.FilterMoreType
import vip.sunland.android.main.item.assembleFilterMore1stHouseTypes

class FilterMore1stHouseTypePopWin(
    ctx: Context,
    private var req: HouseTypeReq,
    private val dealType: String
) : BasePopWindow(ctx) {
    /**
     * Both callbacks are optional; when unset, the buttons still update req and the grid.
     */
    private var onFilterMoreReset: (() -> Unit)? = null
    private var onFilterMoreOk: ((HouseTypeReq) -> Unit)? = null

    fun setOnFilterMoreReset(onFilterMoreReset: (() -> Unit)?) {
        this.onFilterMoreReset = onFilterMoreReset
    }

    fun setOnFilterMoreOk(onFilterMoreOk:  ((HouseTypeReq) -> Unit)?) {
        this.onFilterMoreOk = onFilterMoreOk
    }

    override fun onCreateView(inflater: LayoutInflater, container: FrameLayout): View {
        val binding = DataBindingUtil.inflate<LayoutFilterPopMoreBinding>(
            inflater,
            R.layout.layout_filter_pop_more,
            container,
            false
        )
        // Selection flags on these items are set below, before they reach the adapter, so the
        // first render already shows the request's current choices.
        val filterItems = assembleFilterMore1stHouseTypes(req, dealType)
        binding.recyclerView.run {
            adapter = BaseAdapter().apply {
                // Each stored floor code is turned into a display title, and any option with an
                // equal title is selected. For example, "OneAndSecond" becomes "一拖二", and any
                // unrecognised code becomes "其他".
                req.floors.forEach { floor: String ->
                    filterItems.forEach { item ->
                        if (item is FilterMoreGridViewItem && item.filterMoreType == FilterMoreType.FLOUR) {
                            item.optionBeans.forEach {
                                if (it.title == floor.mapFloor()) {
                                    it.selected = true
                                }
                            }
                        }
                    }
                }
                // Sale and rent states share one list in req, so each state is tested against the
                // rent mapping in rent groups and the sale mapping in sale groups. For example,
                // "Leased" selects "已租" only in a rent group.
                req.leasedSoldStates.forEach { state: String ->
                    filterItems.forEach { item ->
                        if (item is FilterMoreGridViewItem &&
                            (item.filterMoreType == FilterMoreType.SALE_STATUS || item.filterMoreType == FilterMoreType.RENT_STATUS)
                        ) {
                            item.optionBeans.forEach {
                                if (item.filterMoreType == FilterMoreType.RENT_STATUS && it.title == state.mapRentState()) {
                                    it.selected = true
                                }
                                if (item.filterMoreType == FilterMoreType.SALE_STATUS && it.title == state.mapSaleState()) {
                                    it.selected = true
                                }
                            }
                        }
                    }
                }
                // Items are assigned after the marking so notifyDataSetChanged draws the
                // pre-selected state.
                items = filterItems
                notifyDataSetChanged()
            }
        }
        with(binding) {
            resetTv.setOnClickListener {
                (recyclerView.adapter as BaseAdapter).apply {
                    items.filterIsInstance<FilterMoreGridViewItem>().forEach {
                        it.reset()
                    }
                    notifyDataSetChanged()
                }
                // Besides clearing the grid, the request's more-conditions are reset and the popup
                // stays open.
                req.resetConditionsOfMore()
                onFilterMoreReset?.invoke()
            }
            okTv.setOnClickListener {
                (recyclerView.adapter as BaseAdapter).items.asSequence()
                    .filterIsInstance<FilterMoreGridViewItem>().apply {
                        // The sequence is lazy, so the items are only walked inside
                        // resolveOnOkClicked.
                        resolveOnOkClicked(this)
                    }
                // req has been changed in place by this point, so the callback receives the
                // updated conditions.
                onFilterMoreOk?.invoke(req)
                dismiss()
            }

            // Cap the list height when its content is taller than the available space
            recyclerView.post {
                // This runs in a posted block so the layout has measured the root and the list;
                // the height left after subtracting 72dp becomes the cap.
                val rvHeight = root.height - 72f.getDp()
                if (rvHeight < recyclerView.computeVerticalScrollRange()) {
                    val lp = recyclerView.layoutParams
                    lp.height = rvHeight
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    recyclerView.layoutParams = lp
                }
            }
        }
        return binding.root
    }

    /**
     * The type's list is cleared before the empty check. A group with nothing selected therefore
     * leaves its list empty, which drops that condition.
     */
    private fun resolveOnOkClicked(sequence: Sequence<FilterMoreGridViewItem>) {
        sequence.forEach { item ->
            item.optionBeans.filter { it.selected }.apply {
                clearSelectedData(item.filterMoreType)
                if (isEmpty()) {
                    return@forEach
                }
                this.map {
                    it.extra
                }.toList().forEach {
                    extractFilterOptions(item.filterMoreType, it)
                }
            }
        }
    }

    /**
     * Types other than floor and sale/rent leave req untouched.
     */
    private fun clearSelectedData(type: FilterMoreType) {
        if (type == FilterMoreType.FLOUR) {
            req.floors.clear()
        } else if (type == FilterMoreType.SALE_STATUS || type == FilterMoreType.RENT_STATUS) {
            req.leasedSoldStates.clear()
        }
    }

    /**
     * Each extra is cast to String and appended; any other type is ignored.
     */
    private fun extractFilterOptions(type: FilterMoreType, extra: Any?) {
        when (type) {
            FilterMoreType.FLOUR -> req.floors.add(extra as String)

            FilterMoreType.SALE_STATUS -> req.leasedSoldStates.add(extra as String)

            FilterMoreType.RENT_STATUS -> req.leasedSoldStates.add(extra as String)

            else -> {

            }
        }
    }

    /**
     * Turns a stored floor code into the option title used for the comparison above.
     */
    private fun String.mapFloor(): String {
        return when (this) {
            "One" -> {
                "纯一楼"
            }
            "Second" -> {
                "二楼"
            }
            "Three" -> {
                "三楼"
            }
            "Four" -> {
                "四楼"
            }
            "OneAndSecond" -> {
                "一拖二"
            }
            else -> {
                "其他"
            }
        }
    }

    /**
     * Any code other than the two rent states maps to "全部".
     */
    private fun String.mapRentState(): String {
        return when (this) {
            "Leased" -> {
                "已租"
            }
            "For lease" -> {
                "在租"
            }
            else -> {
                "全部"
            }
        }
    }

    /**
     * Any code other than the two sale states maps to "全部".
     */
    private fun String.mapSaleState(): String {
        return when (this) {
            "Sold" -> {
                "已售"
            }
            "For sale" -> {
                "在售"
            }
            else -> {
                "全部"
            }
        }
    }
}
