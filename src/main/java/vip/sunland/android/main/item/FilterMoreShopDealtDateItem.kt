/*
 * A filter-panel grid item that pairs a list of selectable options with a date-range picker.
 * afterBinding builds or reuses the RecyclerView adapter, restores the picker from the stored
 * startDate and endDate via bindViewsByData, then wires option clicks and the date listeners. The
 * picker is shown while the option whose title contains "已" is selected, and unselecting that
 * option clears both dates. Presets set startDate to the first day of the current week, month or
 * year and endDate to today. Custom picks come from CustomDateDialog and are checked with
 * parseTime, which rejects a start after the end.
 */
package vip.sunland.android.main.item

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.utils.TimeUtils
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemFilterMoreForShopStatusBinding
import vip.sunland.android.main.ui.dialog.CustomDateDialog

/**
 * The constructor dates seed the read-only properties; after that, only this item's listeners and
 * reset change them.
 */
class FilterMoreShopDealtDateItem(
    override val filterMoreType: FilterMoreType,
    override val optionBeans: List<FilterMoreOptionBean>,
    val isSale: Boolean,
    startDate: String?,
    endDate: String?
) : FilterMoreGridViewItem(filterMoreType, optionBeans) {

    /**
     * Keeps the last bound binding so reset can update the views; it stays null until afterBinding
     * runs.
     */
    private var dataBinding: ItemFilterMoreForShopStatusBinding? = null

    var startDate: String? = startDate
        private set

    var endDate: String? = endDate
        private set

    override fun reset() {
        super.reset()
        resetDatePicker()
    }

    private fun resetDatePicker() {
        // The stored dates are cleared even without a binding; the views are reset once bound.
        startDate = null
        endDate = null
        val binding = dataBinding ?: return
        // -1 means no preset is highlighted; 0, 1 and 2 are week, month and year, matching the
        // listeners below.
        binding.dateIndex = -1
        binding.startDateTv.text = "开始日期"
        binding.endDateTv.text = "结束日期"
    }

    override fun getLayout(): Int {
        return R.layout.item_filter_more_for_shop_status
    }

    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        binding as ItemFilterMoreForShopStatusBinding
        this.dataBinding = binding

        val rv = binding.shopStatusRv
        // The adapter and the 6dp divider are created only on the first bind, so binding again
        // does not stack decorations on the list.
        if (rv.adapter == null) {
            rv.adapter = BaseAdapter()
            rv.addItemDecoration(
                GridDividerDecoration.Builder()
                    .setThickness(6.dp).build()
            )
        }
        val adapter = rv.adapter as BaseAdapter
        // New wrappers are made on every bind, but selection is read back from item.data, so it
        // outlives them.
        val items = optionBeans.map { FilterMoreOptionItem(it) }
        bindViewsByData(items, binding)
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
        // Works as a single choice: the tapped option toggles and every other one is unselected.
        // For the "已" option, its resulting state then shows or hides the picker, and unselecting
        // it also wipes the dates.
        adapter.setOnItemClickListener { currentPos ->
            val listData = adapter.items
            listData.filterIsInstance<FilterMoreOptionItem>().forEachIndexed { index, item ->
                if (index == currentPos) {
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

    private fun bindViewsByData(list: List<FilterMoreOptionItem>, binding: ItemFilterMoreForShopStatusBinding) {
        // With no "已" option, picker visibility and the date views are left as they are.
        val filterMoreOptionItem = list.firstOrNull { it.data.title.contains("已") } ?: return
        val selected = filterMoreOptionItem.data.selected
        if (selected) {
            // Only the text before the first space is kept, so a stored value with a time part is
            // compared by its day alone.
            val startSubStr = (startDate ?: "").let { if (it.isNotEmpty()) it.split(" ")[0] else "" }
            val endSubStr = (endDate ?: "").let { if (it.isNotEmpty()) it.split(" ")[0] else "" }
            if (startSubStr.isEmpty() && endSubStr.isEmpty()) {
                // A selected option with no usable dates falls back to the cleared picker.
                resetDatePicker()
            } else {
                // A preset is highlighted only if start matches its first day and end is today. A
                // stored range whose end was an earlier day gets index -1 and its dates are
                // written into the text views.
                when (startSubStr) {
                    getWeekDateStr() -> {
                        val endDateStr = getTodayDateStr()
                        if (endDateStr == endSubStr) binding.dateIndex = 0 else showStoredDates(binding, startSubStr, endSubStr)
                    }

                    getMonthDateStr() -> {
                        val endDateStr = getTodayDateStr()
                        if (endDateStr == endSubStr) binding.dateIndex = 1 else showStoredDates(binding, startSubStr, endSubStr)
                    }

                    getYearDateStr() -> {
                        val endDateStr = getTodayDateStr()
                        if (endDateStr == endSubStr) binding.dateIndex = 2 else showStoredDates(binding, startSubStr, endSubStr)
                    }

                    else -> {
                        binding.startDateTv.text = startSubStr.let { it.ifEmpty { "开始日期" } }
                        binding.endDateTv.text = endSubStr.let { it.ifEmpty { "结束日期" } }
                        binding.dateIndex = -1
                    }
                }
            }
        } else {
            resetDatePicker()
        }
        binding.showDatePick = selected
    }

    private fun showStoredDates(binding: ItemFilterMoreForShopStatusBinding, start: String, end: String) {
        binding.startDateTv.text = start.ifEmpty { "开始日期" }
        binding.endDateTv.text = end.ifEmpty { "结束日期" }
        binding.dateIndex = -1
    }

    private fun registerListeners(binding: ItemFilterMoreForShopStatusBinding) {
        // Each preset first clears the old range, then highlights itself and stores a range that
        // ends today.
        binding.dateWeek.setOnClickListener {
            resetDatePicker()
            binding.dateIndex = 0
            this.startDate = getWeekDateStr()
            this.endDate = getTodayDateStr()
        }
        binding.dateMonth.setOnClickListener {
            resetDatePicker()
            binding.dateIndex = 1
            this.startDate = getMonthDateStr()
            this.endDate = getTodayDateStr()
        }
        binding.dateYear.setOnClickListener {
            resetDatePicker()
            binding.dateIndex = 2
            this.startDate = getYearDateStr()
            this.endDate = getTodayDateStr()
        }
        binding.startDateTv.setOnClickListener {
            binding.dateIndex = -1
            // The picker month is zero-based, hence the +1; year 2020, month 2, day 5 becomes
            // "2020-03-05". Opening the dialog drops any preset highlight before a date is chosen.
            CustomDateDialog.showPicker(it.context) { view, year, month, dayOfMonth ->
                val startDateStr = "%d-%02d-%02d".format(year, month + 1, dayOfMonth)
                // A start later than the stored end is refused with a toast and nothing is stored;
                // a start equal to the end passes because parseTime compares strictly.
                if (!this.endDate.isNullOrEmpty() && parseTime(startDate = startDateStr, endDate = endDate!!)) {
                    ToastUtils.shortToast("开始时间不能晚于结束时间")
                    return@showPicker
                }
                this.startDate = startDateStr
                binding.startDateTv.text = startDateStr
            }
        }

        binding.endDateTv.setOnClickListener {
            binding.dateIndex = -1
            CustomDateDialog.showPicker(it.context) { view, year, month, dayOfMonth ->
                val endDateStr = "%d-%02d-%02d".format(year, month + 1, dayOfMonth)
                // Same rule from the other side: an end earlier than the stored start is refused
                // and the old end stays.
                if (!this.startDate.isNullOrEmpty() && parseTime(startDate = startDate!!, endDate = endDateStr)) {
                    ToastUtils.shortToast("结束时间不能早于开始时间")
                    return@showPicker
                }
                this.endDate = endDateStr
                binding.endDateTv.text = endDateStr
            }
        }
    }

    private fun getWeekDateStr(): String {
        // Zero-padded to the same yyyy-MM-dd shape as the other date strings, so the plain string
        // equality in bindViewsByData can match it.
        val monday = TimeUtils.getMondayOfNowWeek()
        return "%d-%02d-%02d".format(monday[0], monday[1], monday[2])
    }

    private fun getMonthDateStr(): String {
        return "%d-%02d-01".format(
            TimeUtils.getNowYear(),
            TimeUtils.getNowMonth()
        )
    }

    private fun getYearDateStr(): String {
        // The year preset is the first of January of the current year, in the same yyyy-MM-dd
        // shape.
        return "${TimeUtils.getNowYear()}-01-01"
    }

    private fun getTodayDateStr(): String {
        return "%d-%02d-%02d".format(
            TimeUtils.getNowYear(),
            TimeUtils.getNowMonth(),
            TimeUtils.getNowDay()
        )
    }

    // Returns true when the end date lies before the start date.
    private fun parseTime(startDate: String, endDate: String): Boolean {
        var startTime: Long
        var endTime: Long
        // Both strings are parsed in the default time zone, so only their order matters; a string
        // that does not fit yyyy-MM-dd makes parse throw a ParseException.
        SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).let {
            val calendar = Calendar.getInstance()
            calendar.time = it.parse(endDate)
            endTime = calendar.timeInMillis
            calendar.time = it.parse(startDate)
            startTime = calendar.timeInMillis
        }
        return endTime < startTime
    }
}
