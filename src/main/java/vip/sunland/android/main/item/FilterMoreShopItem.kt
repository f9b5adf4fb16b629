/*
 * Renders one filter section as a grid of options plus a date-range picker that appears only while
 * the option whose title contains 已 is selected. afterBinding wraps the option beans in grid
 * items, restores the picker from startDate/endDate through bindViewsByData, then wires the grid
 * clicks and the date controls. The week, month and year shortcuts and the two pickers write back
 * into startDate and endDate as yyyy-MM-dd text, and dateIndex on the binding marks the chosen
 * shortcut, with -1 meaning none. reset clears the grid through the parent and the dates here.
 */
package vip.sunland.android.main.item

import androidx.databinding.ViewDataBinding

import edu.ralriria.android.ktx.dp
import edu.ralriria.android.utils.TimeUtils
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemFilterMoreForShopBinding
import vip.sunland.android.main.ui.dialog.CustomDateDialog

/**
 * 更多筛选-组装列表
 */
class FilterMoreShopItem(
    override val filterMoreType: FilterMoreType,
    override val optionBeans: List<FilterMoreOptionBean>,
    val isSale: Boolean,
    var startDate: String? = null,
    var endDate: String? = null
) : FilterMoreGridViewItem(filterMoreType, optionBeans) {

    /**
     * Last binding seen by afterBinding. While it is null, resetDatePicker does nothing, so
     * startDate and endDate are not cleared either.
     */
    private var dataBinding: ItemFilterMoreForShopBinding? = null

    /**
     * Clears the option selection through the parent, then the picker's labels, its shortcut and
     * the stored dates.
     */
    override fun reset() {
        super.reset()
        resetDatePicker()
    }

    private fun resetDatePicker() {
        dataBinding?.run {
            dateIndex = -1
            startDateTv.text = "开始日期"
            endDateTv.text = "结束日期"
            startDate = null
            endDate = null
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_filter_more_for_shop
    }

    /**
     * Runs on every bind. The adapter and divider are created only once, so rebinding never stacks
     * decorations.
     */
    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        binding as ItemFilterMoreForShopBinding
        dataBinding = binding
        val rv = binding.gridView
        if (rv.adapter == null) {
            rv.adapter = BaseAdapter()
            rv.addItemDecoration(
                GridDividerDecoration.Builder()
                    .setThickness(6.dp)
                    .build()
            )
        }
        val adapter = rv.adapter as BaseAdapter
        // New option items are built on each bind, so selection lives in the beans and not in the
        // items.
        val items = optionBeans.map { FilterMoreOptionItem(it) }.toList()
        // Has to run before setItems because it reads the beans' selected flags to restore the
        // picker.
        bindViewsByData(items, binding)
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
        // Single choice: the clicked position toggles and every other option is cleared.
        // Deselecting the 已 option hides the picker and wipes the dates.
        adapter.setOnItemClickListener {
            adapter
                .items
                .asSequence()
                .filter { it is FilterMoreOptionItem }
                .forEachIndexed { index, item ->
                    item as FilterMoreOptionItem
                    if (index == it) {
                        item.reverse()
                    } else {
                        item.unSelected()
                    }
                    if (item.data.title.contains("已")) {
                        val selected = item.data.selected
                        if (!selected) {
                            resetDatePicker()
                        }
                        binding.showDatePick = selected
                    }
                }
            adapter.notifyDataSetChanged()
        }
        registerListeners(binding)
    }

    /**
     * Restores the picker for the 已 option. Stored values may carry a time after a space, and only
     * the part before the space is compared.
     */
    private fun bindViewsByData(list: List<FilterMoreOptionItem>, binding: ItemFilterMoreForShopBinding) {
        list
            .firstOrNull {
                it.data.title.contains("已")
            }?.let {
                val selected = it.data.selected
                if (selected) {
                    var start = ""
                    var end = ""
                    if (!startDate.isNullOrEmpty()) {
                        start = startDate!!.split(" ")[0]
                    }
                    if (!endDate.isNullOrEmpty()) {
                        end = endDate!!.split(" ")[0]
                    }
                    when {
                        // A shortcut is marked only when start matches its first day and end is
                        // today. A week start with any other end shows no shortcut.
                        start.isEmpty() && end.isEmpty() -> {
                            resetDatePicker()
                        }
                        start == getWeekDateStr() -> {
                            binding.dateIndex = if (getTodayDateStr() == end) 0 else -1
                        }
                        start == getMonthDateStr() -> {
                            binding.dateIndex = if (getTodayDateStr() == end) 1 else -1
                        }
                        start == getYearDateStr() -> {
                            binding.dateIndex = if (getTodayDateStr() == end) 2 else -1
                        }
                        else -> {
                            // A custom range shows its dates, and a missing side keeps its
                            // placeholder label.
                            binding.startDateTv.text = if (start.isEmpty()) "开始日期" else start
                            binding.endDateTv.text = if (end.isEmpty()) "结束日期" else end
                            binding.dateIndex = -1
                        }
                    }
                } else {
                    resetDatePicker()
                }
                binding.showDatePick = selected
            }
    }

    /**
     * 注册日期点击事件
     */
    private fun registerListeners(binding: ItemFilterMoreForShopBinding) {
        // Each shortcut clears the labels first, then sets a range that runs from the period's
        // first day to today.
        binding.dateWeek.setOnClickListener {
            resetDatePicker()
            binding.dateIndex = 0
            startDate = getWeekDateStr()
            endDate = getTodayDateStr()
        }
        binding.dateMonth.setOnClickListener {
            resetDatePicker()
            binding.dateIndex = 1
            startDate = getMonthDateStr()
            endDate = getTodayDateStr()
        }
        binding.dateYear.setOnClickListener {
            resetDatePicker()
            binding.dateIndex = 2
            startDate = getYearDateStr()
            endDate = getTodayDateStr()
        }
        // Choosing a start date turns off the shortcut. The picker's month gets 1 added before
        // zero-padding into yyyy-MM-dd.
        binding.startDateTv.setOnClickListener { v ->
            binding.dateIndex = -1
            CustomDateDialog.showPicker(v.context) { _, year, month, dayOfMonth ->
                val txt = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)
                if (!endDate.isNullOrEmpty()) {
                    // A start after the stored end is rejected with a toast, and startDate keeps
                    // its old value. For example, a start on the 10th against an end on the 1st of
                    // the same month.
                    val checkResult = parseTime(txt, endDate!!)
                    if (checkResult) {
                        ToastUtils.shortToast("开始时间不能晚于结束时间")
                        return@showPicker
                    }
                }
                startDate = txt
                binding.startDateTv.text = txt
            }
        }
        binding.endDateTv.setOnClickListener { v ->
            binding.dateIndex = -1
            CustomDateDialog.showPicker(v.context) { _, year, month, dayOfMonth ->
                val txt = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)
                if (!startDate.isNullOrEmpty()) {
                    val checkResult = parseTime(startDate!!, txt)
                    if (checkResult) {
                        ToastUtils.shortToast("结束时间不能早于开始时间")
                        return@showPicker
                    }
                }
                endDate = txt
                binding.endDateTv.text = txt
            }
        }
    }

    /**
     * The three parts come from TimeUtils and are formatted as year, then zero-padded month and
     * day.
     */
    private fun getWeekDateStr(): String {
        val monday = TimeUtils.getMondayOfNowWeek()
        return String.format("%d-%02d-%02d", monday[0], monday[1], monday[2])
    }

    private fun getMonthDateStr(): String = String.format(
        "%d-%02d-01",
        TimeUtils.getNowYear(),
        TimeUtils.getNowMonth()
    )

    private fun getYearDateStr(): String = "${TimeUtils.getNowYear()}-01-01"

    private fun getTodayDateStr(): String = String.format(
        "%d-%02d-%02d",
        TimeUtils.getNowYear(),
        TimeUtils.getNowMonth(),
        TimeUtils.getNowDay()
    )

    /**
     * 返回true表示结束日期早于开始日期
     */
    private fun parseTime(startDate: String, endDate: String): Boolean {
        // Only the date part is parsed. Both dates use the same Calendar, and each is read before
        // the next one is set.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val calendar = Calendar.getInstance()
        val endMills = simpleDateFormat.parse(endDate)!!.run {
            calendar.time = this
            calendar.timeInMillis
        }
        val startMills = simpleDateFormat.parse(startDate)!!.run {
            calendar.time = this
            calendar.timeInMillis
        }
        // Equal dates return false, so a one-day range is allowed.
        return endMills < startMills
    }

}
