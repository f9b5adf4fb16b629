/*
 * Dialog with a date picker and a 24-hour time picker whose change listeners copy each selection
 * into fields. OK passes those fields to the callback and dismisses the dialog. The fields start
 * at the current moment, and the date is bounded between 365 days ago and now as read at
 * construction. show(callback) shows the dialog and then stores the callback.
 */
package vip.sunland.android.main.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.DatePicker
import android.widget.TimePicker
import edu.ralriria.android.utils.TimeUtils
import java.util.Calendar
import vip.sunland.android.main.R

class DateTimePickerDialog(context: Context) :
    Dialog(context, R.style.AppTheme_Dialog_Dim_Alert),
    DatePicker.OnDateChangedListener,
    TimePicker.OnTimeChangedListener {

    /**
     * Stays null until show(callback) stores it.
     */
    private var callback: ((Int, Int, Int, Int, Int) -> Unit)? = null

    /**
     * Each field reads its own Calendar instance, and the month is zero-based.
     */
    private var year: Int = Calendar.getInstance().get(Calendar.YEAR)
    private var monthOfYear: Int = Calendar.getInstance().get(Calendar.MONTH)
    private var dayOfMonth: Int = Calendar.getInstance().get(Calendar.DATE)
    private var hourOfDay: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    private var minute: Int = Calendar.getInstance().get(Calendar.MINUTE)

    private var timePicker: TimePicker
    private var datePicker: DatePicker

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_date_time_picker, null)

        timePicker = contentView.findViewById(R.id.time_picker)
        datePicker = contentView.findViewById(R.id.date_picker)
        contentView.findViewById<Button>(R.id.ok).setOnClickListener {
            // The month is passed zero-based, so January arrives as 0, unlike
            // DateRangePickerDialog, which adds 1.
            callback?.invoke(year, monthOfYear, dayOfMonth, hourOfDay, minute)
            dismiss()
        }
        setContentView(contentView)

        // Registering this as the listener lets onDateChanged update the fields, which are already
        // set because property initializers run before init.
        datePicker.init(year, monthOfYear, dayOfMonth, this)
        // earliest selectable date: 365 days back in milliseconds
        datePicker.minDate = TimeUtils.getNowMills() - 31536000000L
        // Later dates cannot be chosen, and neither bound is refreshed while the dialog stays
        // alive.
        datePicker.maxDate = TimeUtils.getNowMills()
        timePicker.setIs24HourView(true)
        // Until the user changes the time, hourOfDay and minute keep their values from
        // construction.
        timePicker.setOnTimeChangedListener(this)
    }

    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        this.hourOfDay = hourOfDay
        this.minute = minute
    }

    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        this.year = year
        this.monthOfYear = monthOfYear
        this.dayOfMonth = dayOfMonth
    }

    fun show(callback: (year: Int, month: Int, day: Int, hourOfDay: Int, minute: Int) -> Unit) {
        show()
        this.callback = callback
    }

}
