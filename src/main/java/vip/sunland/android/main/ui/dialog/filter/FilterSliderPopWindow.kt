/*
 * Shows a popup filter where the user picks an integer range either by dragging a two-thumb
 * RangeSlider or by tapping a preset option in a grid. Dragging sets sliderMode and clears the
 * grid. Tapping a preset moves the slider to the preset's "from,to" extra but turns sliderMode
 * off, so the preset supplies the result. Reset restores the starting values and selects the first
 * option. OK passes the Range from getRange to callback and dismisses.
 */
package vip.sunland.android.main.ui.dialog.filter

import android.content.Context
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.slider.RangeSlider

import edu.ralriria.android.base.BasePopWindow
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.LayoutFilterPopWithSliderBinding
import vip.sunland.android.main.item.FilterMoreOptionBean
import vip.sunland.android.main.item.FilterMoreOptionItem

/**
 * A null initial bound, or one outside valueFrom..valueTo, makes the slider start at the full
 * bounds.
 */
class FilterSliderPopWindow(
    context: Context,
    private val sliderTitle: String,
    private val valueUnit: String,
    private val valueFrom: Int = 0,
    private val valueTo: Int = 500,
    private val initValueFrom: Float? = 0.0f,
    private val initValueTo: Float? = 500.0f,
    private val rangeTextsFormatter: ((rangeFrom: Int, rangeTo: Int) -> Pair<String, String>)? = null,
    private val callback: (range: Range<Int>) -> Unit
) : BasePopWindow(context) {

    private lateinit var binding: LayoutFilterPopWithSliderBinding
    private lateinit var rangeSlider: RangeSlider

    /**
     * Once the user drags, getRange reads the slider thumbs instead of the selected preset.
     */
    private var sliderMode = false
    private val adapter = BaseAdapter()
    /**
     * Lets a drag clear the grid only on the first drag after a preset was selected, not on every
     * change event.
     */
    private var gridAllUnselected = true

    override fun onCreateView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_filter_pop_with_slider, container, false
        )
        binding.sliderTitleTv.text = sliderTitle
        rangeSlider = binding.slider

        initSliderWithValues()
        displayRangerTexts()
        // Calls to setValues from preset taps also fire this listener; checking fromUser keeps
        // those calls from switching to slider mode and clearing the selection they just made.
        rangeSlider.addOnChangeListener { _, _, fromUser ->
            if (fromUser) {
                sliderMode = true
                displayRangerTexts()
                if (!gridAllUnselected) {
                    gridAllUnselected = true
                    unselectAll()
                }
            }
        }

        binding.filterOptionsRv.addItemDecoration(GridDividerDecoration.Builder()
            .setThickness(6.dp).build())
        binding.filterOptionsRv.adapter = adapter
        adapter.setOnItemClickListener { index ->
            sliderMode = false
            gridAllUnselected = false
            // Cleared first so a deselected preset leaves both labels blank; a newly selected one
            // refills them below.
            binding.fromTv.text = ""
            binding.toTv.text = ""
            adapter.items.asSequence()
                .filterIsInstance<FilterMoreOptionItem>()
                .forEachIndexed { i, item ->
                    if (i == index) {
                        // Toggles, so tapping the selected preset again leaves nothing selected,
                        // and getRange then returns 0 to Int.MAX_VALUE.
                        item.reverse()
                        if (item.data.selected) {
                            // These titles move the slider to its full bounds instead of reading
                            // extra.
                            if (item.data.title == "不限" || item.data.title.contains("以上")) {
                                sliderToMax()
                            } else {
                                // extra must be "from,to", for example "100,200", which puts the
                                // thumbs at 100f and 200f.
                                val array = (item.data.extra as String).split(",")
                                rangeSlider.setValues(
                                    array[0].toFloat(),
                                    array[1].toFloat()
                                )
                                displayRangerTexts()
                            }
                        }
                    } else item.unSelected()
                }.let {
                    adapter.notifyDataSetChanged()
                }
        }

        binding.resetTv.setOnClickListener {
            initSliderWithValues()
            sliderMode = false
            binding.fromTv.text = ""
            binding.toTv.text = ""
            unselectAll()

            // Requires at least one option and treats index 0 as the default choice.
            val item = adapter.items[0] as FilterMoreOptionItem
            item.data.selected = true
            gridAllUnselected = false
            adapter.notifyItemChanged(0)
        }
        binding.okTv.setOnClickListener {
            callback(getRange())
            dismiss()
        }

        return binding.root
    }

    private fun initSliderWithValues() {
        rangeSlider.valueFrom = valueFrom.toFloat()
        rangeSlider.valueTo = valueTo.toFloat()
        // With valueFrom 0 and initValueFrom -5f, the slider falls back to 0..500 rather than the
        // stored values.
        if (initValueFrom == null || initValueTo == null || initValueFrom < valueFrom || initValueTo > valueTo) {
            rangeSlider.setValues(valueFrom.toFloat(), valueTo.toFloat())
        } else {
            rangeSlider.setValues(initValueFrom, initValueTo)
        }
    }

    private fun sliderToMax() {
        rangeSlider.setValues(valueFrom.toFloat(), valueTo.toFloat())
        displayRangerTexts()
    }

    fun setupData(optionBeans: List<FilterMoreOptionBean>?) {
        adapter.setItems(optionBeans?.map { FilterMoreOptionItem(it) })
        adapter.notifyDataSetChanged()
        // True when the list is null or no bean arrives already selected.
        gridAllUnselected = optionBeans?.none { it.selected } ?: true

        // initialize the selected item and its value range
        if (initValueFrom != null && initValueTo != null) {
            adapter.items.asSequence()
                .filterIsInstance<FilterMoreOptionItem>()
                .forEach {
                    val array = (it.data.extra as String).split(",")
                    // Exact float match of the option's extra against the initial values:
                    // "100,200" with 100f and 200f selects that option. Item 0 is then deselected
                    // unless it is the match. Beans already marked selected stay selected.
                    if ((array[0].toFloat() == initValueFrom) && (array[1].toFloat() == initValueTo)) {
                        it.data.selected = true
                        gridAllUnselected = false

                        val item = adapter.items[0] as FilterMoreOptionItem
                        if (item !== it) item.data.selected = false
                        adapter.notifyDataSetChanged()
                    }
                }
        }
    }

    /**
     * Slider floats are truncated to Int, so 99.9f shows as 99. A formatter, if given, replaces
     * the default number-plus-unit text.
     */
    private fun displayRangerTexts() {
        if (rangeTextsFormatter == null) {
            binding.fromTv.text = "${rangeSlider.values[0].toInt()}$valueUnit"
            binding.toTv.text = "${rangeSlider.values[1].toInt()}$valueUnit"
        } else {
            rangeTextsFormatter.invoke(rangeSlider.values[0].toInt(), rangeSlider.values[1].toInt()).apply {
                binding.fromTv.text = first
                binding.toTv.text = second
            }
        }
    }

    /**
     * In preset mode a selected "100,200" gives Range(100, 200). "不限" or no selection gives
     * Range(0, Int.MAX_VALUE). Unlike the tap handler, titles containing "以上" are parsed from
     * extra here.
     */
    private fun getRange() = if (sliderMode) {
        Range(rangeSlider.values[0].toInt(), rangeSlider.values[1].toInt())
    } else {
        getSelectedList().let {
            if (it.isEmpty() || it[0].title == "不限") {
                Range(0, Int.MAX_VALUE)
            } else {
                Range(
                    (it[0].extra as String).split(",")[0].toInt(),
                    (it[0].extra as String).split(",")[1].toInt()
                )
            }
        }
    }

    /**
     * Keeps adapter order, so getRange uses the first selected option when several are selected.
     */
    private fun getSelectedList() = adapter.items
        .asSequence()
        .filterIsInstance<FilterMoreOptionItem>()
        .filter { it.data.selected }
        .map { it.data }
        .toList()

    /**
     * Redraws the whole grid once after every option is deselected.
     */
    private fun unselectAll() {
        adapter.items.asSequence().filterIsInstance<FilterMoreOptionItem>()
            .forEach { it.unSelected() }.let {
                adapter.notifyDataSetChanged()
            }
    }

}
