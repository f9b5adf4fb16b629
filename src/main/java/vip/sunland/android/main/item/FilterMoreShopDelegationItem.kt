/*
 * Keeps a date-range choice for a shop-delegation filter panel, on top of the grid options handled
 * by the parent item. Six preset buttons set dateIndex 0 to 5 and fill startDate and endDate as
 * yyyy-MM-dd strings. The two date labels open a picker, set dateIndex to -1 and store a custom
 * bound after parseTime checks the order. On each bind, afterBinding keeps the binding, and
 * bindViewsByData works back from the stored dates to the matching preset. reset() clears both the
 * parent's options and this range.
 */
package vip.sunland.android.main.item

import androidx.databinding.ViewDataBinding

import edu.ralriria.android.utils.TimeUtils
import edu.ralriria.android.utils.ToastUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemFilterMoreForShopDelegationBinding
import vip.sunland.android.main.ui.dialog.CustomDateDialog

/**
 * Desc: 委托（商铺）
 */
class FilterMoreShopDelegationItem(override val filterMoreType: FilterMoreType,
                                   override val optionBeans: List<FilterMoreOptionBean>,
                                   var startDate: String?,
                                   var endDate: String?) : FilterMoreGridViewItem(filterMoreType, optionBeans) {

    /**
     * Binding kept from the last afterBinding call, so reset() can reach the views later; it stays
     * null until the item has been bound once.
     */
    private var dataBinding: ItemFilterMoreForShopDelegationBinding? = null

    override fun reset() {
        super.reset()
        // Runs after the parent's reset so the date range is cleared together with the grid
        // options.
        resetDatePicker()
    }

    /**
     * Returns the panel to the 全部 state: index 0, placeholder labels and no range. If no binding
     * has been kept yet, nothing changes, not even startDate and endDate.
     */
    private fun resetDatePicker() {
        dataBinding?.let {
            it.dateIndex = 0

            // 清空日期
            it.startDateTv.text = "开始日期"
            it.endDateTv.text = "结束日期"
            startDate = null
            endDate = null
        }
    }


    override fun getLayout(): Int = R.layout.item_filter_more_for_shop_delegation


    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        val dataBinding = binding as ItemFilterMoreForShopDelegationBinding
        // The binding is stored before the helpers run, so that their calls to resetDatePicker act
        // on this view.
        this.dataBinding = binding
        bindViewsByData(binding)
        registerListeners(binding)
    }

    /**
     * Rebuilds the selection from startDate and endDate alone. A range equal to what a preset
     * button would produce lights that preset; anything else shows the raw dates with index -1.
     */
    private fun bindViewsByData(binding: ItemFilterMoreForShopDelegationBinding) {
        if (startDate.isNullOrEmpty() && endDate.isNullOrEmpty()) {
            resetDatePicker()
            return
        }

        var dStartDate = ""
        var dEndDate = ""
        if (!startDate.isNullOrEmpty()) {
            // Only the part before the first space is kept, so a stored value with a time after a
            // space compares by its leading yyyy-MM-dd part.
            dStartDate = startDate!!.split(" ")[0]
        }
        if (!endDate.isNullOrEmpty()) {
            dEndDate = endDate!!.split(" ")[0]
        }
        // Both parts can still be empty if a stored value begins with a space, which sends control
        // to the reset in the else branch.
        if (!dStartDate.isEmpty() || !dEndDate.isEmpty()) {
            // Branches are tried in order, and several presets can share a start. On the first of
            // a month that is also a Monday, this week and this month both start that day, so a
            // this-month range ending today shows as this week. On the first of January, the month
            // branch takes a this-year range.
            when (dStartDate) {
                getThisWeekDateStr() -> {           // 本周
                    var newIndex = 1
                    // A range from this Monday that does not end today is a custom range, so the
                    // labels get the dates and the index becomes -1.
                    if (getTodayDateStr() != dEndDate) {
                        binding.startDateTv.text = dStartDate
                        binding.endDateTv.text = dEndDate
                        newIndex = -1
                    }
                    binding.dateIndex = newIndex
                }
                getLastWeekDateStr().first -> {     // 上周
                    binding.dateIndex = if (getLastWeekDateStr().second == dEndDate) 2 else -1
                }
                getMonthDateStr() -> {              // 本月
                    binding.dateIndex = if (getTodayDateStr() == dEndDate) 3 else -1
                }
                getLastMonthDateStr().first -> {    // 上月
                    binding.dateIndex = if (getLastMonthDateStr().second == dEndDate) 4 else -1
                }
                getYearDateStr() -> {               // 今年
                    binding.dateIndex = if (getTodayDateStr() == dEndDate) 5 else -1
                }
                else -> {
                    // 其他日期
                    binding.startDateTv.text = if (dStartDate.isEmpty()) "开始日期" else dStartDate
                    binding.endDateTv.text = if (dEndDate.isEmpty()) "结束日期" else dEndDate
                    binding.dateIndex = -1
                }
            }
            // Preset branches whose end date did not match set -1 without filling the labels; this
            // step fills them for every -1 outcome, using placeholders for a missing side.
            if (binding.dateIndex == -1) {
                binding.startDateTv.text = if (dStartDate.isEmpty()) "开始日期" else dStartDate
                binding.endDateTv.text = if (dEndDate.isEmpty()) "结束日期" else dEndDate
            }

        } else {
            resetDatePicker()
        }
    }

    /**
     * Each preset click first clears the range through resetDatePicker, then sets its index and
     * the bounds that bindViewsByData will later recognise.
     */
    private fun registerListeners(binding: ItemFilterMoreForShopDelegationBinding) {
        binding.allTv.setOnClickListener {
            resetDatePicker()
            binding.dateIndex = 0
            startDate = null
            endDate = null
        }

        binding.thisWeekTv.setOnClickListener {
            resetDatePicker()
            binding.dateIndex = 1
            startDate = getThisWeekDateStr()
            endDate = getTodayDateStr()
        }

        binding.lastWeekTv.setOnClickListener {
            resetDatePicker()
            binding.dateIndex = 2
            val pair = getLastWeekDateStr()
            startDate = pair.first
            endDate = pair.second
        }

        binding.thisMonthTv.setOnClickListener {
            resetDatePicker()
            binding.dateIndex = 3
            startDate = getMonthDateStr()
            endDate = getTodayDateStr()
        }

        binding.lastMonthTv.setOnClickListener {
            resetDatePicker()
            binding.dateIndex = 4
            val pair = getLastMonthDateStr()
            startDate = pair.first
            endDate = pair.second
        }

        binding.thisYearTv.setOnClickListener {
            resetDatePicker()
            binding.dateIndex = 5
            startDate = getYearDateStr()
            endDate = getTodayDateStr()
        }

        // The index switches to -1 as soon as the label is tapped, before any date is picked, and
        // the current bounds are kept.
        binding.startDateTv.setOnClickListener { v ->
            binding.dateIndex = -1

            // 选择日期
            CustomDateDialog.showPicker(v.context) { _, year, month, dayOfMonth ->
                val startYear = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)

                // A start later than the stored end is refused with a toast and nothing is stored.
                // An equal date is accepted, because parseTime only reports a strictly earlier
                // end.
                if (!endDate.isNullOrEmpty() && parseTime(startYear, endDate!!)) {
                    ToastUtils.shortToast("开始时间不能晚于结束时间")
                    return@showPicker
                }
                startDate = startYear
                binding.startDateTv.text = startYear
            }
        }

        binding.endDateTv.setOnClickListener { v ->
            binding.dateIndex = -1

            // 选择日期
            CustomDateDialog.showPicker(v.context) { _, year, month, dayOfMonth ->
                val endYear = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)

                // The same check from the other side: an end before the stored start is refused,
                // and the same day is allowed.
                if (!startDate.isNullOrEmpty() && parseTime(startDate!!, endYear)) {
                    ToastUtils.shortToast("结束时间不能早于开始时间")
                    return@showPicker
                }
                endDate = endYear
                binding.endDateTv.text = endYear
            }
        }
    }


    // 本周
    private fun getThisWeekDateStr(): String {
        val cal = Calendar.getInstance()
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so (day + 5) % 7 counts the days
        // since Monday. Wednesday, 4, gives 2 and moves back to Monday, while Sunday, 1, gives 6.
        cal.add(Calendar.DATE, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        return SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(cal.time)
    }

    // 上周
    private fun getLastWeekDateStr(): Pair<String, String> {
        val cal1 = Calendar.getInstance()
        // Moves back to Monday of the current week, with weeks running Monday to Sunday. -7
        // then gives last Monday, and -1 on a fresh instance gives the Sunday before this Monday.
        cal1.add(Calendar.DATE, -((cal1.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        cal1.add(Calendar.DATE, -7)
        val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(cal1.time)

        val cal2 = Calendar.getInstance()
        cal2.add(Calendar.DATE, -((cal2.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        cal2.add(Calendar.DATE, -1)
        val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(cal2.time)

        return Pair(startDate, endDate)
    }

    // 上月
    private fun getLastMonthDateStr(): Pair<String, String> {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        // Setting day 1 and stepping back one day lands on the last day of the previous month,
        // rolling the year back in January; setting day 1 again then gives that month's first day.
        cal.add(Calendar.DATE, -1)
        val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(cal.time)

        cal.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(cal.time)

        return Pair(startDate, endDate)
    }

    // 本月
    private fun getMonthDateStr(): String {
        // Built from TimeUtils rather than Calendar, with the month padded to two digits so the
        // string can match the yyyy-MM-dd values compared in bindViewsByData.
        return String.format("%d-%02d-01", TimeUtils.getNowYear(), TimeUtils.getNowMonth())
    }

    // 今年
    private fun getYearDateStr(): String {
        return "${TimeUtils.getNowYear()}-01-01"
    }

    // 今日
    private fun getTodayDateStr(): String {
        // Today in the same padded yyyy-MM-dd form; presets ending today store this value, and
        // bindViewsByData compares against it.
        return String.format("%d-%02d-%02d", TimeUtils.getNowYear(), TimeUtils.getNowMonth(), TimeUtils.getNowDay())
    }

    /**
     * Returns true when endDate falls strictly before startDate, which the pickers treat as an
     * invalid range; both strings must parse as yyyy-MM-dd.
     */
    private fun parseTime(startDate: String, endDate: String): Boolean {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val calendar = Calendar.getInstance()
        calendar.time = simpleDateFormat.parse(endDate)!!
        val endMills = calendar.timeInMillis
        calendar.time = simpleDateFormat.parse(startDate)!!
        val startMills = calendar.timeInMillis
        return endMills < startMills
    }
}
