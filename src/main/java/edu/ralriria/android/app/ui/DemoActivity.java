/*
 * Demo screen that fills bar, line and pie charts through ChartUtil with generated data and sets
 * two bar graphs and three progress views to fixed values. It also has a button that opens a date
 * picker. The line and pie data are random, so those charts differ each time the screen is
 * created.
 */
package edu.ralriria.android.app.ui;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import edu.ralriria.android.base.BaseTitleActivity;
import edu.ralriria.android.databinding.ActivityDemoBinding;
import edu.ralriria.android.utils.ChartUtil;
import edu.ralriria.android.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vip.sunland.app.android.R;

public class DemoActivity extends BaseTitleActivity {

    private ActivityDemoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setDataBindingLayout(R.layout.activity_demo);

        binding.button.setOnClickListener((v) -> {
            // The picker opens on today and only allows dates from the start of the current year
            // up to now.
            DatePickerDialog dialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, null, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(TimeUtils.getNowMills());
            dialog.getDatePicker().setMinDate(TimeUtils.getStartOfYear(Calendar.getInstance().get(Calendar.YEAR)));
            dialog.show();
        });

        initBarChat(binding.barChart, 4);
        initBarChat(binding.barChart1, 35);

        initBarGraph();

        initLineChat(binding.lineChart, 8);
        initPieChat(binding.pieChart);

        binding.progressView1.show(50, 100);
        binding.progressView2.show(20, 100);
        binding.progressView3.show(70, 100);
    }

    private void initBarChat(BarChart chart, int size) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            // Even indices give 10 times the position and odd indices 10.77 times, so indices 0 to
            // 3 give 10, 21.54, 30 and 43.08.
            float val = ((i % 2 == 0 ? 10f : 10.77f) * (i + 1));
            yVals1.add(new BarEntry(i, val, "This is x"));
        }
        ChartUtil.setData(chart, yVals1, "这是desc");
    }

    private void initBarGraph() {
        binding.barGraph.setValue(0.5f);
        binding.barGraph1.setValue(0.7f);
    }

    private void initLineChat(LineChart chart, int size) {
        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Random values fall in [10, 110).
            float val = (float) (Math.random() * 100 + 10);
            yVals1.add(new Entry(i, val, "11/07"));
        }
        ChartUtil.setData(chart, yVals1, "最近一年数据", true, Color.YELLOW);
    }

    private void initPieChat(PieChart chart) {
        List<PieEntry> yVals1 = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Five random slice values in [0, 100), matched by the five opaque ARGB colors added
        // below.
        for (int i = 0; i < 5; i++) {
            float val = (float) (Math.random() * 100);
            yVals1.add(new PieEntry(val, "11/07"));
        }
        colors.add(0xffffcc00);
        colors.add(0xff439cec);
        colors.add(0xff73c77c);
        colors.add(0xfffba250);
        colors.add(0xffb8e6f4);
        ChartUtil.setData(chart, yVals1, colors);
    }
}
