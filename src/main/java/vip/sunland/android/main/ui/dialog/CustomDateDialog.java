/*
 * Offers date pickers in two forms: static helpers that open a holo-styled system DatePickerDialog
 * bounded to about twenty years either side of now, and a popup window for choosing a start/end
 * date range. The static helpers can also limit the earliest date to today or show only year and
 * month. The range popup reads any earlier range from the shared LiveData when its view is built.
 * Each end is then chosen through the same bounded picker. On confirm it checks the range and
 * writes the pair back to that LiveData, or writes null on cancel; dates are held as int arrays of
 * {year, month 1-12, day}.
 */
package vip.sunland.android.main.ui.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import edu.ralriria.android.base.BasePopWindow;
import edu.ralriria.android.utils.TimeUtils;
import edu.ralriria.android.utils.ToastUtils;

import java.util.Calendar;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.LayoutPickDate2Binding;

/**
 * 自定义时间选择器弹窗(最大期限20年)
 */

public class CustomDateDialog extends BasePopWindow {

    /**
     * Carries the range in and out: read once in onCreateView to prefill, then set to the
     * confirmed pair or to null on cancel.
     */
    private final MutableLiveData<Pair<int[], int[]>> callback;
    private LayoutPickDate2Binding binding;
    /**
     * Each is {year, 1-based month, day}; null until picked or prefilled, and confirm stops with a
     * toast while either is null.
     */
    private int[] start;
    private int[] end;

    /**
     * 最大期限20年
     *
     * @param context 上下文
     */
    public static void showPicker(Context context, DatePickerDialog.OnDateSetListener onDateSetListener) {
        showPicker(context, false, onDateSetListener);
    }

    /**
     * With fromNow true the earliest selectable date is today, otherwise about twenty years back;
     * the picker opens on today either way.
     */
    public static void showPicker(Context context, boolean fromNow, DatePickerDialog.OnDateSetListener onDateSetListener) {

        DatePickerDialog dialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT,
                onDateSetListener,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = dialog.getDatePicker();

        if (fromNow){
            Calendar calendar1 = Calendar.getInstance();
            // 将时分秒清零
            calendar1.set(Calendar.HOUR_OF_DAY, 0);
            calendar1.set(Calendar.MINUTE, 0);
            calendar1.set(Calendar.SECOND, 0);

            // Today with hour, minute and second zeroed, so the whole current day stays selectable
            // as the minimum.
            datePicker.setMinDate(calendar1.getTimeInMillis());
        } else {
            // 20*1000*60*60*24 is computed in int as 1,728,000,000, which still fits, and only
            // then does *365L widen to long: 630,720,000,000 ms, twenty 365-day years without leap
            // days.
            datePicker.setMinDate(TimeUtils.getNowMills() - 20 * 1000 * 60 * 60 * 24 * 365L);
        }
        // 20年
        datePicker.setMaxDate(TimeUtils.getNowMills() + 20 * 1000 * 60 * 60 * 24 * 365L);
        dialog.show();

    }

    /**
     * 只选择到年月
     *
     * @param context 上下文
     * @param cur     初始化日期
     */
    public static void showYearMonthPicker(Context context, Calendar cur, DatePickerDialog.OnDateSetListener onDateSetListener) {

        // The user cannot change the day here, so the day handed to the listener comes from cur.
        DatePickerDialog dialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT,
                onDateSetListener,
                cur.get(Calendar.YEAR),
                cur.get(Calendar.MONTH),
                cur.get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = dialog.getDatePicker();

        datePicker.setMinDate(TimeUtils.getNowMills() - 20 * 1000 * 60 * 60 * 24 * 365L); //20年
        datePicker.setMaxDate(TimeUtils.getNowMills() + 20 * 1000 * 60 * 60 * 24 * 365L);

        // Looks up the framework's day spinner by resource name; 0 means no such id and
        // findViewById can give null when the picker has no spinners, and in both cases the day
        // simply stays visible.
        int daySpinnerIdentifier = Resources.getSystem().getIdentifier("day", "id", "android");
        if (daySpinnerIdentifier != 0) {
            View daySpinner = datePicker.findViewById(daySpinnerIdentifier);
            if (daySpinner != null) {
                daySpinner.setVisibility(View.GONE);
            }
        }

        dialog.show();
    }


    public CustomDateDialog(Context context, MutableLiveData<Pair<int[], int[]>> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, FrameLayout container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_pick_date2, container, false);

        // Prefill from the last confirmed range; if the LiveData holds null, start and end keep
        // whatever they already hold.
        if (callback.getValue() != null) {
            start = callback.getValue().first;
            end = callback.getValue().second;
        }

        if (start != null) {
            // Shown as year-month-day without zero padding, so month 3 and day 5 appear as -3-5.
            binding.dateStart.setText(String.format("%s-%s-%s", start[0], start[1], start[2]));
        }

        if (end != null) {
            binding.dateEnd.setText(String.format("%s-%s-%s", end[0], end[1], end[2]));
        }

        binding.dateStart.setOnClickListener(v -> showDatePicker(v.getContext(), (view, year, month, dayOfMonth) -> {
            // DatePicker months are 0-based, so 1 is added here and subtracted again when confirm
            // builds the Calendar.
            start = new int[]{year, month + 1, dayOfMonth};
            binding.dateStart.setText(String.format("%s-%s-%s", start[0], start[1], start[2]));
        }));

        binding.dateEnd.setOnClickListener(v -> showDatePicker(v.getContext(), (view, year, month, dayOfMonth) -> {
            end = new int[]{year, month + 1, dayOfMonth};
            binding.dateEnd.setText(String.format("%s-%s-%s", end[0], end[1], end[2]));
        }));

        binding.dateOk.setOnClickListener(v -> {
            //选择开始日期和结束日期
            if (start == null || end == null) {
                ToastUtils.shortToast("请选择时间范围");
                return;
            }

            // One Calendar is reused for both ends and set() leaves the time of day untouched, so
            // both millis share the same clock time and the comparison reduces to the dates; equal
            // dates pass.
            Calendar calendar = Calendar.getInstance();

            calendar.set(end[0], end[1] - 1, end[2]);
            long endMills = calendar.getTimeInMillis();

            calendar.set(start[0], start[1] - 1, start[2]);
            long startMills = calendar.getTimeInMillis();

            if (endMills < startMills) {
                ToastUtils.shortToast("开始时间不能晚于结束时间");
                return;
            }

            // Passes these arrays themselves, so the next popup built on this LiveData prefills
            // from them.
            callback.setValue(Pair.create(start, end));
            dismiss();
        });

        binding.dateCancel.setOnClickListener(v -> {
            // Null clears the range, so the next popup starts with both fields empty.
            callback.setValue(null);
            dismiss();
        });

        return binding.getRoot();
    }

    /**
     * Same bounds as showPicker with fromNow false; it opens on today rather than on the current
     * start or end value.
     */
    private void showDatePicker(Context context, DatePickerDialog.OnDateSetListener onDateSetListener) {

        DatePickerDialog dialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT,
                onDateSetListener,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = dialog.getDatePicker();

        datePicker.setMinDate(TimeUtils.getNowMills() - 20 * 1000 * 60 * 60 * 24 * 365L); //20年
        datePicker.setMaxDate(TimeUtils.getNowMills() + 20 * 1000 * 60 * 60 * 24 * 365L);
        dialog.show();
    }
}
