/*
 * Holds the state of a date-range filter, which is either a preset chosen through dateIndex or a
 * custom start and end picked one at a time through CustomDateDialog. A property-changed listener
 * on dateIndex turns each preset into startDate and endDate strings and discards any custom picks.
 * A custom pick sets the index to -1 so that no preset applies. startDateStr and endDateStr are
 * only the labels shown for custom picks, while startDate and endDate are what onFilterOkClick
 * hands to callback. Subclasses can change the first preset, the default index and the date
 * pattern through the open members.
 */
package vip.sunland.android.main.ui.rank

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import edu.ralriria.android.databinding.ObservableString
import edu.ralriria.android.utils.TimeUtils
import edu.ralriria.android.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import vip.sunland.android.main.ui.dialog.CustomDateDialog

open class DatePickerViewModel : ViewModel() {
    /**
     * Receives the pair from onFilterOkClick, whose two strings are either both empty or both
     * non-empty.
     */
    var callback: ((startDate: String, endDate: String) -> Unit)? = null

    /**
     * -1 means a custom range; 0 to 5 select the presets computed in the listener below.
     */
    val dateIndex = ObservableInt(-1)

    val startDateStr = ObservableString("开始时间")
    val endDateStr = ObservableString("结束时间")

    /**
     * A date followed by a time of day; an empty string means that end is unset.
     */
    var startDate: String = ""
    var endDate: String = ""

    /**
     * Months are zero-based, like Calendar.MONTH. A startYear of -1 means no start day has been
     * picked, which turns off the order check in handleEndDatePicked.
     */
    private var startYear = -1
    private var startMonth = -1
    private var startDay = -1
    /**
     * The same -1 rule applies to the end day, and handleStartDatePicked checks it.
     */
    private var endYear = -1
    private var endMonth = -1
    private var endDay = -1

    init {
        // The listener is added before the initial set below so that the default preset gets
        // computed. ObservableInt notifies only when the value changes, and going from -1 to the
        // default index is a change.
        dateIndex.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                when (dateIndex.get()) {
                    0 ->{
                        // Index 0 uses the pair that setupFirstOptionDateStrPair returns, by
                        // default today from midnight to now.
                        setupFirstOptionDateStrPair().let {
                            startDate = it.first
                            endDate = it.second
                        }
                    }
                    1 -> {
                        // Index 1 runs from the day TimeUtils.getMondayOfNowWeek returns up to
                        // today at the current time. sdf supplies the space before the clock time.
                        startDate = toDatePattern(TimeUtils.getMondayOfNowWeek()) + " 00:00:00"
                        endDate =
                            toDatePattern(
                                intArrayOf(
                                    TimeUtils.getNowYear(),
                                    TimeUtils.getNowMonth(),
                                    TimeUtils.getNowDay()
                                )
                            ) + sdf.format(Date())
                    }
                    2 -> {
                        val startDateCal = Calendar.getInstance()
                        val endDateCal = Calendar.getInstance()
                        // Index 2 steps both calendars back from today, the start by six more days
                        // than the end, so the range covers seven calendar days. For example, if
                        // getDayOfWeek gives 3, it runs from 9 days ago to 3 days ago.
                        startDateCal.add(
                            Calendar.DAY_OF_MONTH,
                            -(TimeUtils.getDayOfWeek(startDateCal) + 6)
                        )
                        endDateCal.add(Calendar.DAY_OF_MONTH, -TimeUtils.getDayOfWeek(endDateCal))
                        startDate = toDatePattern(
                            intArrayOf(
                                startDateCal.get(Calendar.YEAR),
                                startDateCal.get(Calendar.MONTH) + 1,
                                startDateCal.get(Calendar.DAY_OF_MONTH)
                            )
                        ) + " 00:00:00"
                        endDate = toDatePattern(
                            intArrayOf(
                                endDateCal.get(Calendar.YEAR),
                                endDateCal.get(Calendar.MONTH) + 1,
                                endDateCal.get(Calendar.DAY_OF_MONTH)
                            )
                        ) + " 23:59:59"
                    }
                    3 -> {
                        // Index 3 runs from the first of the current month through the end of
                        // today.
                        startDate =
                            toDatePattern(
                                intArrayOf(
                                    TimeUtils.getNowYear(),
                                    TimeUtils.getNowMonth(),
                                    1
                                )
                            ) + " 00:00:00"
                        endDate =
                            toDatePattern(
                                intArrayOf(
                                    TimeUtils.getNowYear(),
                                    TimeUtils.getNowMonth(),
                                    TimeUtils.getNowDay()
                                )
                            ) + " 23:59:59"
                    }
                    4 -> {
                        val endDateCal = Calendar.getInstance()
                        // Index 4: stepping back getNowDay days, for example 15 days from the
                        // 15th, lands on the last day of the previous month. The range then covers
                        // that whole month.
                        endDateCal.add(Calendar.DAY_OF_MONTH, -TimeUtils.getNowDay())
                        startDate = toDatePattern(
                            intArrayOf(
                                endDateCal.get(Calendar.YEAR),
                                endDateCal.get(Calendar.MONTH) + 1,
                                1
                            )
                        ) + " 00:00:00"
                        endDate = toDatePattern(
                            intArrayOf(
                                endDateCal.get(Calendar.YEAR),
                                endDateCal.get(Calendar.MONTH) + 1,
                                endDateCal.get(Calendar.DAY_OF_MONTH)
                            )
                        ) + " 23:59:59"
                    }
                    5 -> {
                        val endDateCal = Calendar.getInstance()
                        endDateCal.add(Calendar.DAY_OF_MONTH, -TimeUtils.getNowDay())
                        // Index 5 runs from 1 January of that month-end's year up to the
                        // month-end. In January this covers the whole previous year.
                        startDate = toDatePattern(
                            intArrayOf(
                                endDateCal.get(Calendar.YEAR),
                                1,
                                1
                            )
                        ) + " 00:00:00"
                        endDate =
                            toDatePattern(
                                intArrayOf(
                                    endDateCal.get(Calendar.YEAR),
                                    endDateCal.get(Calendar.MONTH) + 1,
                                    endDateCal.get(Calendar.DAY_OF_MONTH)
                                )
                            ) + " 23:59:59"
                    }
                }
                // Any preset discards custom picks by resetting the labels and the -1 markers.
                // Index -1 leaves startDate and endDate as the pickers set them.
                if (dateIndex.get() >= 0) {
                    startDateStr.set("开始时间")
                    endDateStr.set("结束时间")
                    startYear = -1
                    startMonth = -1
                    startDay = -1
                    endYear = -1
                    endMonth = -1
                    endDay = -1
                }
            }
        })
        dateIndex.set(setupInitDateIndex())
    }

    companion object {

    }

    /**
     * The pattern starts with a space so its output can be appended directly after a date.
     */
    private val sdf: SimpleDateFormat by lazy { SimpleDateFormat(" HH:mm:ss", Locale.CHINA) }

    /**
     * toDatePattern formats every date with this pattern, but setupFirstOptionDateStrPair uses its
     * own fixed pattern.
     */
    open val dateFormatPattern: String
        get() = "%d/%02d/%02d"

    open fun setupInitDateIndex(): Int{
        return 3//本月
    }

    open fun setupFirstOptionDateStrPair(): Pair<String, String> {
        val now = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(Date())
        // The first 10 characters of a yyyy/MM/dd HH:mm:ss string are its date part.
        return now.substring(0, 10) + " 00:00:00" to now
    }

    fun onDateClick(index: Int) {
        dateIndex.set(index)
    }

    fun onDateRangeClick(v: View, isStart: Boolean) {
        // The handler's result gates the rest: a rejected pick leaves the index and both strings
        // unchanged.
        CustomDateDialog.showPicker(v.context) { _, year, month, dayOfMonth ->
            (if (isStart) handleStartDatePicked(year, month, dayOfMonth)
            else handleEndDatePicked(year, month, dayOfMonth)).takeIf { it }?.let {
                // When leaving a preset, the other end still holds a preset value with no matching
                // custom pick, so it is cleared and must be picked as well.
                if (dateIndex.get() >= 0) {
                    if (isStart) endDate = ""
                    else startDate = ""
                }
                // Moving to -1 runs the listener, which matches no case and skips the reset, so
                // the new pick stays.
                dateIndex.set(-1)
            }
        }
    }

    //重置
    fun onFilterResetClick() {
        reset()
    }

    //确认
    fun onFilterOkClick() {
        // Leaving both ends empty is allowed and passes empty strings to callback; only a
        // half-filled range is rejected.
        if (startDate.isNotEmpty() && endDate.isEmpty()) {
            ToastUtils.shortToast("请选择结束时间")
            return
        }
        if (endDate.isNotEmpty() && startDate.isEmpty()) {
            ToastUtils.shortToast("请选择开始时间")
            return
        }
        callback?.invoke(startDate, endDate)
    }

    open fun reset() {
        // This set does not notify if the index already holds the default. notifyChange at the end
        // forces the listener to rebuild startDate and endDate after they are cleared.
        dateIndex.set(setupInitDateIndex())
        startDateStr.set("开始时间")
        endDateStr.set("结束时间")
        startYear = -1
        startMonth = -1
        startDay = -1
        endYear = -1
        endMonth = -1
        endDay = -1
        startDate = ""
        endDate = ""
        dateIndex.notifyChange()
    }

    private fun handleStartDatePicked(year: Int, month: Int, day: Int): Boolean {
        // Compares year, then month, then day against the picked end, and accepts an equal day.
        // The check is skipped while endYear is still -1.
        if (endYear > 0) {
            if (year > endYear) {
                ToastUtils.shortToast("开始时间不能晚于结束时间")
                return false
            }
            if (year == endYear && month > endMonth) {
                ToastUtils.shortToast("开始时间不能晚于结束时间")
                return false
            }
            if (year == endYear && month == endMonth && day > endDay) {
                ToastUtils.shortToast("开始时间不能晚于结束时间")
                return false
            }
        }
        startYear = year
        startMonth = month
        startDay = day
        // The month is zero-based, so 1 is added for display.
        val date = toDatePattern(intArrayOf(year, month + 1, day))
        startDateStr.set(date)
        startDate = "$date 00:00:00"
        return true
    }

    private fun handleEndDatePicked(year: Int, month: Int, day: Int): Boolean {
        if (startYear > 0) {
            if (year < startYear) {
                ToastUtils.shortToast("结束时间不能早于开始时间")
                return false
            }
            if (year == startYear && month < startMonth) {
                ToastUtils.shortToast("结束时间不能早于开始时间")
                return false
            }
            if (year == startYear && month == startMonth && day < startDay) {
                ToastUtils.shortToast("结束时间不能早于开始时间")
                return false
            }
        }
        // Today's date decides the end time: a pick of today ends at the current clock time, and
        // any other day ends at 23:59:59.
        val cal = Calendar.getInstance()
        val year1 = cal.get(Calendar.YEAR)
        val month1 = cal.get(Calendar.MONTH)
        val day1 = cal.get(Calendar.DAY_OF_MONTH)
        endYear = year
        endMonth = month
        endDay = day
        val date = toDatePattern(intArrayOf(year, month + 1, day))
        endDateStr.set(date)
        endDate = if (year1 == year && month1 == month && day1 == day) {
            "$date${sdf.format(Date())}"
        } else {
            "$date 23:59:59"
        }
        return true
    }

    private fun toDatePattern(parts: IntArray): String {
        // With the default pattern, month 3 and day 5 become 03 and 05 after the year and a slash.
        return String.format(dateFormatPattern, parts[0], parts[1], parts[2])
    }
}
