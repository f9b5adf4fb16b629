/*
 * Shows a popup listing groups of "more" filter options for a project search and writes the user's
 * choices back into the request object it was given. The deal type and property type decide which
 * groups are built, and each group is built from the request's current values. Reset clears the
 * request's "more" conditions, rebuilds the list from it and notifies the reset callback. Confirm
 * walks every grid group, applies the selected options or clears unselected groups, passes that
 * same request to the confirm callback and then dismisses the popup.
 */
package vip.sunland.android.main.ui.dialog.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import edu.ralriria.android.base.BasePopWindow
import edu.ralriria.android.entity.NewProjectReq
import edu.ralriria.android.ktx.getDp
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.BaseAdapter.IItem
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.databinding.LayoutFilterPopMoreBinding
import vip.sunland.android.main.item.FilterMoreGridViewItem
import vip.sunland.android.main.item.FilterMoreType
import vip.sunland.android.main.item.assembleFilterMore1stApartmentSale
import vip.sunland.android.main.item.assembleFilterMore1stOfficeRent
import vip.sunland.android.main.item.assembleFilterMore1stResidentialSale
import vip.sunland.android.main.item.assembleFilterMore1stShopSale
import vip.sunland.android.main.item.assembleFilterMore1stTourismSale
import vip.sunland.android.main.item.assembleFilterMore1stVillaSale

/**
 * req is held by reference, so every selection and reset changes the caller's object directly.
 */
class FilterMore1stPopWin(
        ctx: Context,
        private var req: NewProjectReq,
        private val dealType: String?,
        private val propertyType: String?
) : BasePopWindow(ctx) {
    /**
     * Receives the same req instance after the selections are applied; if it is left null,
     * confirming still updates req but no one is told.
     */
    var onFilterMoreOk: ((NewProjectReq) -> Unit)? = null
    /**
     * Called after req has been reset and the list rebuilt from it.
     */
    var onFilterMoreReset: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: FrameLayout): View {
        val binding = DataBindingUtil.inflate<LayoutFilterPopMoreBinding>(inflater, R.layout.layout_filter_pop_more, container, false)
        // Reads req each time it is called, so calling it after a reset shows the cleared values.
        // Lease deals always get the office-rent groups whatever the property type; for other
        // deals, a null or unlisted property type falls back to the residential groups.
        fun assembleItems(): List<IItem> = when (dealType) {
            DealType.LEASE.type -> when (propertyType) {
                "Office" ->
                    assembleFilterMore1stOfficeRent(req)
                else -> assembleFilterMore1stOfficeRent(req)
            }
            else -> when (propertyType) {
                "CulturalTourismEstate", "OverSeasEstate" ->
                    assembleFilterMore1stTourismSale(req)
                "Business" ->
                    assembleFilterMore1stShopSale(req)
                "Dwelling" ->
                    assembleFilterMore1stResidentialSale(req)
                "Apartment" ->
                    assembleFilterMore1stApartmentSale(req)
                "Villa" ->
                    assembleFilterMore1stVillaSale(req)
                else -> assembleFilterMore1stResidentialSale(req)
            }
        }
        val items = assembleItems()
        // binding
        binding.recyclerView.adapter = BaseAdapter().apply {
            this.items = items
            notifyDataSetChanged()
        }
        // req must be reset before assembleItems runs, or the rebuilt list would still show the
        // old selections.
        binding.resetTv.setOnClickListener {
            req.resetConditionsOfMore()
            (binding.recyclerView.adapter as BaseAdapter).apply {
                this.items = assembleItems()
                notifyDataSetChanged()
            }
            onFilterMoreReset?.invoke()
        }
        binding.okTv.setOnClickListener {
            // Only FilterMoreGridViewItem entries are read; any other kind of item in the adapter
            // is skipped.
            resolveOnOkClicked((binding.recyclerView.adapter as BaseAdapter).items.asSequence().filterIsInstance<FilterMoreGridViewItem>())
            onFilterMoreOk?.invoke(req)
            dismiss()
        }

        // adapt rv size
        binding.recyclerView.post {
            val rvSize = binding.root.height - getDp(72f)
            if (rvSize < binding.recyclerView.computeVerticalScrollRange()) {
                binding.recyclerView.layoutParams.also {
                    it.height = rvSize
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.recyclerView.layoutParams = it
                }
            }
        }
        return binding.root
    }

    /**
     * For single-value fields such as saleType, if several options are selected, the last one in
     * the list wins because each one overwrites the field in turn.
     */
    private fun resolveOnOkClicked(sequence: Sequence<FilterMoreGridViewItem>) {
        sequence.forEach { grid ->
            val filtered = grid.optionBeans.filter { it.selected }
            // A shop sale state group with nothing selected goes to the else branch, so states is
            // emptied and left empty rather than set back to its initial values.
            if (filtered.isEmpty() && grid.filterMoreType != FilterMoreType.SHOP_SALE_STATE)
                onNoOptionSelected(grid.filterMoreType)
            else {
                // States is a multi-select list, so it is emptied first and then refilled from the
                // current selections.
                if (grid.filterMoreType == FilterMoreType.SHOP_SALE_STATE) {
                    req.states.clear()
                }
                filtered.map { it.extra }.forEach {
                    extractFilterOptions(grid.filterMoreType, it)
                }
            }
        }
    }

    /**
     * Clears the request fields of a group that has no selection; group types not listed here
     * leave req unchanged.
     */
    private fun onNoOptionSelected(type: FilterMoreType) {
        when (type) {
            FilterMoreType.PRICE -> {
                req.minPrice = null
                req.maxPrice = null
            }
            FilterMoreType.DOWN_PAYMENT -> {
                req.minDownPayment = null
                req.maxDownPayment = null
            }
            FilterMoreType.ROOM_NUMBER -> {
                req.bedRooms = null
            }
            FilterMoreType.TOTAL_PRICE -> {
                req.minTotalPrice = null
                req.maxTotalPrice = null
            }
            FilterMoreType.SALE_WAYS -> {
                req.saleType = null
            }
            FilterMoreType.WITH_LEASE -> {
                req.withLease = null
            }
            FilterMoreType.CAN_BE_FINANCED -> {
                req.financeable = null
            }
            FilterMoreType.SHOP_SALE_STATE -> {
                req.setupStateInitial()
            }
            else -> {
            }
        }
    }

    /**
     * Range groups carry a "min,max" string in which "-" marks an open end. "-,500" sets min to
     * null and max to "500", "100,-" sets min to "100" and max to null, and "100,500" sets both.
     */
    private fun extractFilterOptions(type: FilterMoreType, value: Any?) {
        when (type) {
            FilterMoreType.PRICE -> {
                (value as? String)?.split(",")?.also {
                    when {
                        it[0] == "-" && it[1] != "-" -> {
                            req.minPrice = null
                            req.maxPrice = it[1]
                        }
                        it[0] != "-" && it[1] == "-" -> {
                            req.minPrice = it[0]
                            req.maxPrice = null
                        }
                        else -> {
                            req.minPrice = it[0]
                            req.maxPrice = it[1]
                        }
                    }
                }
            }
            FilterMoreType.DOWN_PAYMENT -> {
                (value as? String)?.split(",")?.also {
                    when {
                        it[0] == "-" && it[1] != "-" -> {
                            req.minDownPayment = null
                            req.maxDownPayment = it[1]
                        }
                        it[0] != "-" && it[1] == "-" -> {
                            req.minDownPayment = it[0]
                            req.maxDownPayment = null
                        }
                        else -> {
                            req.minDownPayment = it[0]
                            req.maxDownPayment = it[1]
                        }
                    }
                }
            }
            FilterMoreType.ROOM_NUMBER -> {
                // An extra that is not an Int makes the cast return null, which clears the bedroom
                // count.
                req.bedRooms = value as? Int
            }
            FilterMoreType.TOTAL_PRICE -> {
                (value as? String)?.split(",")?.also {
                    when {
                        it[0] == "-" && it[1] != "-" -> {
                            req.minTotalPrice = null
                            req.maxTotalPrice = it[1]
                        }
                        it[0] != "-" && it[1] == "-" -> {
                            req.minTotalPrice = it[0]
                            req.maxTotalPrice = null
                        }
                        else -> {
                            req.minTotalPrice = it[0]
                            req.maxTotalPrice = it[1]
                        }
                    }
                }
            }
            FilterMoreType.SALE_WAYS -> {
                req.saleType = value as? String
            }
            FilterMoreType.WITH_LEASE -> {
                req.withLease = value as? Boolean
            }
            FilterMoreType.CAN_BE_FINANCED -> {
                req.financeable = value as? Boolean
            }
            FilterMoreType.SHOP_SALE_STATE -> {
                (value as? String)?.also {
                    // Duplicates are skipped, so each state is added only once.
                    if (!req.states.contains(it))
                        req.states.add(it)
                }
            }
            else -> {
            }
        }
    }
}
