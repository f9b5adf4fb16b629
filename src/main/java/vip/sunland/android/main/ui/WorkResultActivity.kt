/*
 * Shows a list of work results for a span of time. On creation it requests the range from the
 * first day of the current month up to the current time. Picking a date in the dialog requests the
 * range from the first of that month to the picked day. Responses arrive through the view model's
 * resultLive and fill the adapter. year, month and day hold the last accepted date, seed the
 * picker and feed the title.
 */
package vip.sunland.android.main.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityWorkResultsBinding
import vip.sunland.android.main.item.WorkResultContractItem
import vip.sunland.android.main.ui.dialog.CustomDateDialog

class WorkResultActivity : BaseActivity() {

    private lateinit var binding: ActivityWorkResultsBinding
    private var year = 0
    /**
     * Zero-based like Calendar.MONTH, so it is shown and sent as month + 1.
     */
    private var month = 0
    private var day = 0

    private val adapter = BaseAdapter()

    private val vm by viewModels<WorkResultViewModel>()

    /**
     * The leading space separates the time from the date text it is appended to.
     */
    private val sdf by lazy { SimpleDateFormat(" HH:mm:ss", Locale.CHINA) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_results)
        binding.lifecycleOwner = this
        binding.crv.adapter = adapter
        binding.goBackBtn.setOnClickListener {
            onBackPressed()
        }
        binding.dateTv.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DATE] = day
            // The picker opens on the last accepted date.
            CustomDateDialog.showYearMonthPicker(this, calendar) { _, selectedYear, selectedMonth, selectedDay ->
                val cal = Calendar.getInstance()
                val nowYear = cal[Calendar.YEAR]
                val nowMonth = cal[Calendar.MONTH]
                val nowDay = cal[Calendar.DATE]
                // Only year and month are compared, so a later day in the current month is still
                // accepted.
                if (selectedYear > nowYear) {
                    ToastUtils.shortToast("请选择过去的日期")
                    return@showYearMonthPicker
                }
                if (selectedYear == nowYear && selectedMonth > nowMonth) {
                    ToastUtils.shortToast("请选择过去的日期")
                    return@showYearMonthPicker
                }
                year = selectedYear
                month = selectedMonth
                day = selectedDay
                // The start is always the first of the month at midnight; the month is not
                // zero-padded, so month index 2 gives "-3-01".
                val startStr = "$selectedYear-${month + 1}-${"01"} 00:00:00"
                // For today the range ends at the current time; any other day ends at 23:59:59.
                val endStr = if (nowYear == selectedYear && nowMonth == selectedMonth && nowDay == selectedDay) {
                    "$selectedYear-${month + 1}-$selectedDay" + sdf.format(Date())
                } else {
                    "$selectedYear-${month + 1}-$selectedDay 23:59:59"
                }
                vm.requestData(startStr, endStr)
                vm.updateDateTile(year, month)
            }
        }
        // On success, binding.vm is set so the layout can bind to the view model; an empty list or
        // a failure shows the empty state.
        vm.resultLive.observe(this) {
            if (it.isSucceed) {
                binding.vm = vm
                val list = it.data().details
                if (list.isNullOrEmpty()) {
                    RvHelper.handleEmpty(binding.crv, false)
                } else {
                    val itemList = list.map { item -> WorkResultContractItem(item) }
                    adapter.setItems(itemList)
                    adapter.notifyDataSetChanged()
                }
            } else {
                RvHelper.handleEmpty(binding.crv, false)
            }
        }
        // Today is stored before the first request, so the first picker opening and the first
        // title use the current date.
        Calendar.getInstance().apply {
            year = this[Calendar.YEAR]
            month = this[Calendar.MONTH]
            day = this[Calendar.DATE]
        }
        vm.updateDateTile(year, month)
        val startTime = "$year-${month + 1}-01 00:00:00"
        // This end time is zero-padded, unlike the start time built above.
        val endTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        vm.requestData(startTime, endTime)
    }

}
