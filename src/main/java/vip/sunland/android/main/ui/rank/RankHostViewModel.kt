/*
 * Holds the host screen's date range as two strings and publishes a start-end description to
 * observers. It starts from the first of the current month through today, with each bound
 * formatted as year/zero-padded month/zero-padded day.
 */
package vip.sunland.android.main.ui.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.mvvm.AbsViewModel
import java.util.Calendar

class RankHostViewModel : AbsViewModel() {
    var startDateStr: String = ""
        private set
    var endDateStr: String = ""
        private set

    private val _dateRangeDesc = MutableLiveData<String>()
    /**
     * 日期描述
     */
    val dateRangeDesc: LiveData<String> = _dateRangeDesc

    init {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        setDateRangeAndNotify(currentYear, currentMonth, 1, currentYear, currentMonth, currentDay)
    }

    private fun setDateRangeAndNotify(
        startYear: Int, startMonth: Int, startDay: Int,
        endYear: Int, endMonth: Int, endDay: Int
    ) {

        // Swaps the bounds when any of start's year, month or day is greater than end's. Month is
        // zero-based, hence + 1: month index 2 with days 1 and 15 gives Y/03/01 and Y/03/15.
        if (!(startYear <= endYear && startMonth <= endMonth && startDay <= endDay)) {
            //纠正到正确的日期顺序
            val getStartDateStr = String.format("%d/%02d/%02d", endYear, endMonth + 1, endDay)
            val getEndDateStr = String.format("%d/%02d/%02d", startYear, startMonth + 1, startDay)
            setDateRangeAndNotify(getStartDateStr, getEndDateStr)
        } else {
            val getStartDateStr =
                String.format("%d/%02d/%02d", startYear, startMonth + 1, startDay)
            val getEndDateStr = String.format("%d/%02d/%02d", endYear, endMonth + 1, endDay)
            setDateRangeAndNotify(getStartDateStr, getEndDateStr)
        }
    }

    fun setDateRangeAndNotify(
        startDateStr: String,
        endDateStr: String
    ) {
        this.startDateStr = startDateStr
        this.endDateStr = endDateStr
        // Keeps only the text before the first space of each bound, so any time suffix is dropped:
        // Y/03/01-Y/03/15.
        _dateRangeDesc.value = startDateStr.split(" ")[0] + "-" + endDateStr.split(" ")[0]
    }
}
