/*
 * Fragment that holds a start and an end date and, on confirm, checks their order before passing
 * both to a callback. The range defaults to the first of the current month through today. Months
 * are stored zero-based as Calendar gives them and become 1-based only when reported. If the start
 * comes after the end, a failure hint is shown and the callback is not called.
 */
package vip.sunland.android.main.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import edu.ralriria.android.qmui.QMUtil
import java.util.Calendar
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.LayoutDialogDateRangePickerBinding

class DateRangePickerDialog : Fragment() {

    /**
     * Month fields are zero-based, following Calendar.MONTH.
     */
    private var startYear: Int
    private var startMonth: Int
    private var startDate: Int
    private var endYear: Int
    private var endMonth: Int
    private var endDate: Int

    init {
        val calendar = Calendar.getInstance()
        startYear = calendar.get(Calendar.YEAR)
        startMonth = calendar.get(Calendar.MONTH)
        // In month index 4 on the 15th, the default range is 4/1 to 4/15, both zero-based.
        startDate = 1
        endYear = startYear
        endMonth = startMonth
        endDate = calendar.get(Calendar.DATE)
    }

    private var callback: ((Int, Int, Int, Int, Int, Int) -> Unit)? = null

    private var tmpStartYear: Int = 0
    private var tmpStartMonth: Int = 0
    private var tmpStartDate: Int = 0
    private var tmpEndYear: Int = 0
    private var tmpEndMonth: Int = 0
    private var tmpEndDate: Int = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<LayoutDialogDateRangePickerBinding>(
            inflater,
            R.layout.layout_dialog_date_range_picker,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // Because month and day stay below 100, the sum sorts by date: year 2023, month 0, day 31
        // gives 20230031, and month 1, day 1 gives 20230101.
        binding.confirmTv.setOnClickListener {
            // The start date is compared with the end date as a whole date.
            if (startYear * 10000 + startMonth * 100 + startDate > endYear * 10000 + endMonth * 100 + endDate) {
                // The observer does nothing; the hint is only shown.
                QMUtil.failHint("开始日期不能小于结束日期").observe(viewLifecycleOwner) {

                }
            } else {
                // Months are reported 1-based, so index 0 is passed as 1.
                callback?.invoke(
                    startYear,
                    startMonth + 1,
                    startDate,
                    endYear,
                    endMonth + 1,
                    endDate
                )
            }
        }
        return binding.root
    }

    /**
     * A later call replaces the earlier callback. If none is set, a valid confirm does nothing.
     */
    fun setCallback(callback: (startYear: Int, startMonth: Int, startDate: Int, endYear: Int, endMonth: Int, endDate: Int) -> Unit) {
        this.callback = callback
    }

}
