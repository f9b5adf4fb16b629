/*
 * Builds a popup for choosing the statistics date filter, either one of several preset types in a
 * three-column grid or a custom start and end date. Picking a preset writes that type to the
 * shared StatFilterViewModel with null dates and closes the popup at once. Picking type 7 only
 * reveals the custom panel. The custom dates are kept in the start and end fields as {year,
 * 1-based month, day} arrays, filled from the view model when it already holds type 7 or from the
 * picker dialogs. They are checked and written back only when the confirm button is tapped.
 */
package vip.sunland.android.main.ui.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import edu.ralriria.android.base.BasePopWindow;
import edu.ralriria.android.utils.TimeUtils;
import edu.ralriria.android.utils.ToastUtils;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import tech.ralvevan.log.android.LogUtil;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.LayoutPickDateBinding;
import vip.sunland.android.main.item.DateFilterItem;
import vip.sunland.android.main.viewmodel.StatFilterViewModel;

/**
 * 自定义日期选择 + 近xx天数据选择
 **/
public class StatDateDialog extends BasePopWindow {

    /**
     * Bound into the layout as isCustom; it is set true when the custom item is chosen or the view
     * model already holds type 7, and it is never reset to false here.
     */
    private final ObservableBoolean isCustomState = new ObservableBoolean();

    private LayoutPickDateBinding binding;
    private final StatFilterViewModel viewModel;

    /**
     * Both arrays hold {year, month 1 to 12, day}; they stay null until a date is picked or
     * preloaded, and the confirm button needs both.
     */
    private int[] start;
    private int[] end;

    private static void showPicker(
            Context context,
            DatePickerDialog.OnDateSetListener listener
    ) {
        // The picker opens on today's date, since all three Calendar fields are read from the
        // current time.
        DatePickerDialog dialog = new DatePickerDialog(
                context, AlertDialog.THEME_HOLO_LIGHT, listener,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        );
        // 可选范围：一年前至今天
        dialog.getDatePicker().setMinDate(TimeUtils.getNowMills() - 86400000L * 365);
        // With the minimum set above, the range runs from now minus 86,400,000 ms × 365 =
        // 31,536,000,000 ms (a fixed 365 days, leap days ignored) up to now, so future dates
        // cannot be picked.
        dialog.getDatePicker().setMaxDate(TimeUtils.getNowMills());
        dialog.show();
    }

    public StatDateDialog(Context context, StatFilterViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    protected View onCreateView(
            LayoutInflater inflater,
            FrameLayout container
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_pick_date, container, false);
        binding.setIsCustom(isCustomState);

        // Types are added in the order 6, 0, 1, 2, 3, 4, 5, 7, so with three columns the rows are
        // [6, 0, 1], [2, 3, 4] and [5, 7]; each item also receives the view model's current type.
        BaseAdapter adapter = new BaseAdapter();
        List<DateFilterItem> items = new ArrayList<>();
        // 类型 7 为自定义日期
        items.add(new DateFilterItem(6, viewModel.getDateType()));
        items.add(new DateFilterItem(0, viewModel.getDateType()));
        items.add(new DateFilterItem(1, viewModel.getDateType()));
        items.add(new DateFilterItem(2, viewModel.getDateType()));
        items.add(new DateFilterItem(3, viewModel.getDateType()));
        items.add(new DateFilterItem(4, viewModel.getDateType()));
        items.add(new DateFilterItem(5, viewModel.getDateType()));
        items.add(new DateFilterItem(7, viewModel.getDateType()));
        adapter.addItems(items);
        binding.filterList.setLayoutManager(new GridLayoutManager(container.getContext(), 3));
        binding.filterList.addItemDecoration(new GridDividerDecoration.Builder().setThickness(ViewKnife.dip2px(24f)).build());
        binding.filterList.setAdapter(adapter);

        adapter.setOnItemClickListener(position -> {
            int clickedType = ((DateFilterItem) adapter.getItem(position)).getType();
            if (clickedType == 7) {
                // Type 7 keeps the popup open and moves the selection mark to that item alone; the
                // view model is not touched until confirm.
                isCustomState.set(true);
                for (DateFilterItem item : items) {
                    item.getSelected().set(item.getType() == clickedType);
                }
            } else {
                // Presets carry no dates, so null start and end are passed and the popup closes
                // immediately.
                viewModel.setDateType(clickedType, null, null);
                dismiss();
            }
        });

        // 自定义日期
        if (viewModel.getDateType() == 7) {
            // Reopening with a stored custom range restores both arrays and their texts, so
            // confirm works without picking again.
            isCustomState.set(true);
            start = viewModel.getStartDate();
            end = viewModel.getEndDate();
            if (start != null) {
                // Dates are shown without zero padding, so month 3 and day 5 appear as -3-5 after
                // the year.
                binding.dateStart.setText(String.format("%s-%s-%s", start[0], start[1], start[2]));
            }
            if (end != null) {
                binding.dateEnd.setText(String.format("%s-%s-%s", end[0], end[1], end[2]));
            }
        }
        binding.dateStart.setOnClickListener(v -> {
            showPicker(getContext(), (dp, year, month, dayOfMonth) -> {
                LogUtil.d("StatDateDialog", "dateStart: %s %s %s", year, month + 1, dayOfMonth);
                // DatePicker reports a 0-based month, so 1 is added to keep the stored array
                // 1-based, matching the displayed text.
                start = new int[]{year, month + 1, dayOfMonth};
                binding.dateStart.setText(String.format("%s-%s-%s", start[0], start[1], start[2]));
            });
        });
        binding.dateEnd.setOnClickListener(v -> {
            showPicker(getContext(), (dp, year, month, dayOfMonth) -> {
                LogUtil.d("StatDateDialog", "dateStart: %s %s %s", year, month + 1, dayOfMonth);
                // Same conversion as for the start date; an end earlier than the start is accepted
                // here and only rejected on confirm.
                end = new int[]{year, month + 1, dayOfMonth};
                binding.dateEnd.setText(String.format("%s-%s-%s", end[0], end[1], end[2]));
            });
        });
        binding.dateOk.setOnClickListener(v -> {
            if (start != null && end != null) {
                // The month is turned back to 0-based for Date; an end on the same day as the
                // start passes, and only a strictly earlier end is refused.
                Date dateFrom = new Date(start[0], start[1] - 1, start[2]);
                Date dateEnd = new Date(end[0], end[1] - 1, end[2]);
                if (dateEnd.getTime() < dateFrom.getTime()) {
                    ToastUtils.shortToast("请选择正确的时间范围");
                    return;
                }
                // The arrays are handed to the view model as they are, then the popup closes.
                viewModel.setDateType(7, start, end);
                dismiss();
            } else {
                // Confirming with either date missing only shows a hint and keeps the popup open.
                ToastUtils.shortToast("请选择时间范围");
            }
        });

        return binding.getRoot();
    }

}
