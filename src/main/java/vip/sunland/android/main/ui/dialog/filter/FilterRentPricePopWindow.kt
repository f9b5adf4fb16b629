/*
 * Shows a popup for filtering by rent price and transfer fee, where each dimension offers either a
 * grid of preset options or a typed "from"/"to" pair. Data passed to setupData is held in a
 * Runnable and applied in onCreateView, after the adapters and listeners exist. Picking a grid
 * option clears the text fields, and typing non-empty text clears the grid selection, so only one
 * input method stays active per dimension. On OK, each dimension becomes a Range<Double> (typed
 * values multiplied by 10000) and goes to the callback; invalid input shows a toast and keeps the
 * popup open.
 */
package vip.sunland.android.main.ui.dialog.filter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import edu.ralriria.android.base.BasePopWindow
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.LayoutFilterPopRentPriceBinding
import vip.sunland.android.main.item.FilterMoreOptionBean
import vip.sunland.android.main.item.FilterMoreOptionItem
import vip.sunland.android.main.util.AppUtils

/**
 * The init values are compared directly against the comma-separated bounds stored in each option's
 * extra string, and they are shown in the text fields divided by 10000; either one of a pair being
 * null skips restoring that dimension.
 */
class FilterRentPricePopWindow(
    context: Context,
    private val initPriceFrom: Double?,
    private val initPriceTo: Double?,
    private val initTransFeeFrom: Double?,
    private val initTransFeeTo: Double?,
    private val callback: (priceRange: Range<Double>, transferFeeRange: Range<Double>) -> Unit
) : BasePopWindow(context) {

    companion object

    private lateinit var binding: LayoutFilterPopRentPriceBinding

    // Data set before the view exists is applied once it has been created
    private var pendingRunnable: Runnable? = null

    /**
     * Each adapter holds FilterMoreOptionItem wrappers whose data.selected flag is the selection
     * state read back by getPriceRange and getTransferFeeRange.
     */
    private val priceAdapter = BaseAdapter()
    private val transferFeeAdapter = BaseAdapter()

    private var priceAllUnselected: Boolean = true
    private var transferFeeAllUnselected: Boolean = true


    /**
     * Listeners are attached before pendingRunnable runs, so text that displayData puts into a
     * field fires the watchers and clears that dimension's grid selection.
     */
    override fun onCreateView(inflater: LayoutInflater, container: FrameLayout?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_filter_pop_rent_price, container, false)
        initViews()
        initListeners()
        pendingRunnable?.run()
        return binding.root
    }

    /**
     * Both grids get the same 6dp divider before their adapters are attached.
     */
    private fun initViews() {
        binding.priceRv.addItemDecoration(
            GridDividerDecoration.Builder()
                .setThickness(6.dp)
                .build()
        )
        binding.priceRv.adapter = priceAdapter
        binding.transferFeeRv.addItemDecoration(
            GridDividerDecoration.Builder()
                .setThickness(6.dp)
                .build()
        )
        binding.transferFeeRv.adapter = transferFeeAdapter
    }

    private fun initListeners() {
        // Only non-empty text clears the grid, so the setText("") calls in the click handlers do
        // not undo the option the user just picked.
        binding.priceFromEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty())
                    unselectAllPrice()
            }
        })
        binding.priceToEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty())
                    unselectAllPrice()
            }
        })
        binding.transferFeeFromEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty())
                    unselectAllTransferFee()
            }
        })
        binding.transferFeeToEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty())
                    unselectAllTransferFee()
            }
        })

        // The clicked option is toggled and every other option is deselected, so at most one price
        // option is selected; the index counts only FilterMoreOptionItem entries.
        priceAdapter.setOnItemClickListener { position ->
            priceAllUnselected = false
            priceAdapter.items
                .asSequence()
                .filterIsInstance<FilterMoreOptionItem>()
                .forEachIndexed { index, each ->
                    if (index == position)
                        each.reverse()
                    else
                        each.unSelected()
                }
            priceAdapter.notifyDataSetChanged()
            // Typed bounds are blanked so getPriceRange cannot mix a grid choice with stale text.
            binding.priceFromEt.setText("")
            binding.priceToEt.setText("")
        }
        transferFeeAdapter.setOnItemClickListener { position ->
            transferFeeAllUnselected = false
            transferFeeAdapter.items
                .asSequence()
                .filterIsInstance<FilterMoreOptionItem>()
                .forEachIndexed { index, each ->
                    if (index == position)
                        each.reverse()
                    else
                        each.unSelected()
                }
            transferFeeAdapter.notifyDataSetChanged()
            binding.transferFeeFromEt.setText("")
            binding.transferFeeToEt.setText("")
        }

        // Reset deselects everything and then reselects the first option of each grid; items[0]
        // must exist and be a FilterMoreOptionItem, otherwise the index or cast throws.
        binding.resetTv.setOnClickListener {
            unselectAllPrice()
            unselectAllTransferFee()
            priceAdapter.items[0].let {
                (it as FilterMoreOptionItem).data.selected = true
                priceAdapter.notifyItemChanged(0)
            }
            transferFeeAdapter.items[0].let {
                (it as FilterMoreOptionItem).data.selected = true
                transferFeeAdapter.notifyItemChanged(0)
            }
            binding.priceFromEt.setText("")
            binding.priceToEt.setText("")
            binding.transferFeeFromEt.setText("")
            binding.transferFeeToEt.setText("")
        }
        // Both ranges are computed before either is checked, so an invalid entry in each dimension
        // shows two toasts in turn; the popup stays open until both are valid.
        binding.okTv.setOnClickListener {
            val priceRange = getPriceRange()
            val transferFeeRange = getTransferFeeRange()

            if (priceRange == null || transferFeeRange == null)
                return@setOnClickListener

            callback(priceRange, transferFeeRange)
            dismiss()
        }
    }

    /**
     * The data is applied only when onCreateView runs, so this must be called before the view is
     * created; each later call replaces the pending Runnable.
     */
    fun setupData(priceList: List<FilterMoreOptionBean>?, transFeeList: List<FilterMoreOptionBean>?) {
        pendingRunnable = Runnable {
            displayData(priceList, transFeeList)
        }
    }

    /**
     * Option selection restored here starts from whatever selected flags the beans already carry.
     */
    private fun displayData(priceList: List<FilterMoreOptionBean>?, transFeeList: List<FilterMoreOptionBean>?) {
        priceAdapter.setItems(priceList?.map { FilterMoreOptionItem(it) })
        priceAdapter.notifyDataSetChanged()

        transferFeeAdapter.setItems(transFeeList?.map { FilterMoreOptionItem(it) })
        transferFeeAdapter.notifyDataSetChanged()

        // A restored range that exactly equals a preset option selects that option and deselects
        // item 0; otherwise the bounds go into the text fields.
        if (initPriceFrom != null && initPriceTo != null) {
            var gridSelected = false
            priceAdapter.items.asSequence().filterIsInstance<FilterMoreOptionItem>().forEach { each ->
                val extra = each.data.extra as String
                val arr = extra.split(",").toTypedArray()
                if (arr[0].toDouble() == initPriceFrom && arr[1].toDouble() == initPriceTo) {
                    each.data.selected = true
                    (priceAdapter.items[0] as FilterMoreOptionItem).data.selected = false
                    priceAdapter.notifyDataSetChanged()
                    gridSelected = true
                }
            }
            if (gridSelected.not()) {
                // A lower bound of 0 and an upper bound of Int.MAX_VALUE or more mean the field
                // was left open, so those fields stay empty; 25000.0 is shown as the result of
                // stripZeros on "2.5".
                if (initPriceFrom > 0) {
                    binding.priceFromEt.setText(AppUtils.stripZeros((initPriceFrom / 10000).toString()))
                }
                if (initPriceTo < Int.MAX_VALUE) {
                    binding.priceToEt.setText(AppUtils.stripZeros((initPriceTo / 10000).toString()))
                }
            }
        }
        // Same restoration as for price, applied to the transfer fee grid and fields.
        if (initTransFeeFrom != null && initTransFeeTo != null) {
            var gridSelected = false
            transferFeeAdapter.items.asSequence().filterIsInstance<FilterMoreOptionItem>().forEach { each ->
                val extra = each.data.extra as String
                val arr = extra.split(",").toTypedArray()
                if (arr[0].toDouble() == initTransFeeFrom && arr[1].toDouble() == initTransFeeTo) {
                    each.data.selected = true
                    (transferFeeAdapter.items[0] as FilterMoreOptionItem).data.selected = false
                    transferFeeAdapter.notifyDataSetChanged()
                    gridSelected = true
                }
            }
            if (gridSelected.not()) {
                if (initTransFeeFrom > 0) {
                    binding.transferFeeFromEt.setText(AppUtils.stripZeros((initTransFeeFrom / 10000).toString()))
                }
                if (initTransFeeTo < Int.MAX_VALUE) {
                    binding.transferFeeToEt.setText(AppUtils.stripZeros((initTransFeeTo / 10000).toString()))
                }
            }
        }
    }

    /**
     * A selected grid option takes priority over typed text; if several were somehow selected,
     * only the first is used.
     */
    private fun getPriceRange(): Range<Double>? {
        val selectedPriceList = getSelectedPriceList()
        val priceRange: Range<Double>
        when {
            selectedPriceList.isNotEmpty() -> {
                priceRange = when (selectedPriceList[0].title) {
                    "不限" -> Range(0.0, Int.MAX_VALUE.toDouble())
                    else -> {
                        val arr = (selectedPriceList[0].extra as String).split(",")
                        Range(arr[0].toDouble(), arr[1].toDouble())
                    }
                }
            }
            else -> {
                val priceFromText = binding.priceFromEt.text.toString().ifEmpty { null }
                // An empty field falls back to the open bound (0.0 here, Int.MAX_VALUE below),
                // while text that does not parse becomes NaN so the check below can reject it.
                val priceFrom = priceFromText?.let { it.toDoubleOrNull() ?: Double.NaN } ?: 0.0
                val priceToText = binding.priceToEt.text.toString().ifEmpty { null }
                val priceTo = priceToText?.let { it.toDoubleOrNull() ?: Double.NaN } ?: Int.MAX_VALUE.toDouble()

                if (priceFrom.isNaN() || priceTo.isNaN()) {
                    ToastUtils.shortToast("请输入正确的价格")
                    return null
                } else if (priceFrom < 0 || priceTo < 0) {
                    ToastUtils.shortToast("价格不能输入负数")
                    return null
                } else if (priceFrom > priceTo) {
                    ToastUtils.shortToast("起始价格不能大于结束价格")
                    return null
                } else {
                    // Typed values are in units of 10000: "1.5" to "3" yields Range(15000.0,
                    // 30000.0), and an empty "to" yields 2147483647 × 10000 as the upper bound.
                    priceRange = Range(priceFrom * 10000, priceTo * 10000)
                }
            }
        }
        return priceRange
    }

    /**
     * Mirrors getPriceRange for the transfer fee grid and fields, with the same open bounds,
     * validation order and ×10000 scaling.
     */
    private fun getTransferFeeRange(): Range<Double>? {
        val selectedTransferFeeList = getSelectedTransferFeeList()
        val transferFeeRange: Range<Double>
        when {
            selectedTransferFeeList.isNotEmpty() -> {
                transferFeeRange = when (selectedTransferFeeList[0].title) {
                    "不限" -> Range(0.0, Int.MAX_VALUE.toDouble())
                    else -> {
                        val arr = (selectedTransferFeeList[0].extra as String).split(",")
                        Range(arr[0].toDouble(), arr[1].toDouble())
                    }
                }
            }
            else -> {
                val transferFeeFromText = binding.transferFeeFromEt.text.toString().ifEmpty { null }
                val transferFeeFrom = transferFeeFromText?.let { it.toDoubleOrNull() ?: Double.NaN } ?: 0.0
                val transferFeeToText = binding.transferFeeToEt.text.toString().ifEmpty { null }
                val transferFeeTo = transferFeeToText?.let { it.toDoubleOrNull() ?: Double.NaN } ?: Int.MAX_VALUE.toDouble()

                if (transferFeeFrom.isNaN() || transferFeeTo.isNaN()) {
                    ToastUtils.shortToast("请输入正确的转让费")
                    return null
                } else if (transferFeeFrom < 0 || transferFeeTo < 0) {
                    ToastUtils.shortToast("转让费不能输入负数")
                    return null
                } else if (transferFeeFrom > transferFeeTo) {
                    ToastUtils.shortToast("起始转让费不能大于结束转让费")
                    return null
                } else {
                    transferFeeRange = Range(transferFeeFrom * 10000, transferFeeTo * 10000)
                }
            }
        }
        return transferFeeRange
    }

    /**
     * Returns the beans of selected options in adapter order; the list is empty when the typed
     * fields should be used instead.
     */
    private fun getSelectedPriceList(): List<FilterMoreOptionBean> {
        return priceAdapter.items
            .asSequence()
            .filterIsInstance<FilterMoreOptionItem>()
            .filter { each -> each.data.selected }
            .map { each -> each.data }
            .toList()
    }

    /**
     * Clears every price option and redraws the whole grid; used by the text watchers and by
     * reset.
     */
    private fun unselectAllPrice() {
        priceAdapter.items
            .asSequence()
            .filterIsInstance<FilterMoreOptionItem>()
            .forEach { each -> each.unSelected() }
        priceAdapter.notifyDataSetChanged()
    }

    private fun getSelectedTransferFeeList(): List<FilterMoreOptionBean> {
        return transferFeeAdapter.items
            .asSequence()
            .filterIsInstance<FilterMoreOptionItem>()
            .filter { each -> each.data.selected }
            .map { each -> each.data }
            .toList()
    }

    /**
     * Transfer fee counterpart of unselectAllPrice.
     */
    private fun unselectAllTransferFee() {
        transferFeeAdapter.items
            .asSequence()
            .filterIsInstance<FilterMoreOptionItem>()
            .forEach { each -> each.unSelected() }
        transferFeeAdapter.notifyDataSetChanged()
    }

}
