/*
 * Hosts two pages of report lists, with page index 0 or 1 passed to each sub-screen, plus a
 * project filter, a date filter and a search button. One ToReportViewModel drives the filters. A
 * tap on the project filter asks it to prepare projects, and projectReadyCallback then opens
 * ProjectSelectDialog. The date dialog writes into realDateFilter, and the label observes that
 * value. The tab titles come from a CommonNavigator bound to the ViewPager, and the search box is
 * shown only on the second page.
 */
package vip.sunland.android.main.ui.baobei;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import edu.ralriria.android.base.BaseActivity;
import edu.ralriria.android.utils.ToastUtils;
import edu.ralriria.android.utils.ViewKnife;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import vip.sunland.android.main.R;
import vip.sunland.android.main.constant.SearchType;
import vip.sunland.android.main.databinding.FragmentReportBinding;
import vip.sunland.android.main.ui.SearchActivity;
import vip.sunland.android.main.ui.dialog.CustomDateDialog;
import vip.sunland.android.main.ui.dialog.ProjectSelectDialog;
import vip.sunland.android.main.ui.fragment.MainSubReportUI;
import vip.sunland.android.main.viewmodel.ToReportViewModel;

public class MainReportActivity extends BaseActivity {

    private FragmentReportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_report);
        binding.back.setOnClickListener(v -> onBackPressed());
        // The same instance is handed to ProjectSelectDialog, and its realDateFilter is handed to
        // CustomDateDialog.
        ToReportViewModel viewModel = bindViewModel(ToReportViewModel.class);
        // The pair's second value is the chosen project name; an empty name restores the default
        // label.
        viewModel.filterCallback.observe(this, project ->
            binding.filter.setText(
                TextUtils.isEmpty(project.second) ? "项目" : project.second
            )
        );
        // Hides the loading that the filter tap showed, on both outcomes; on success the dialog is
        // anchored to the filter button.
        viewModel.projectReadyCallback.observe(this, result -> {
            hideLoading();
            if (result.isSucceed()) {
                new ProjectSelectDialog(this, viewModel).show(binding.filter);
            } else {
                ToastUtils.shortToast(result.getThrowableMsg());
            }
        });
        // Each side holds three parts joined with dashes, so parts x, y, z read "x-y-z"; null
        // resets the label.
        viewModel.realDateFilter.observe(this, input -> {
            if (input != null) {
                String start = String.format("%s-%s-%s", input.first[0], input.first[1], input.first[2]);
                String end = String.format("%s-%s-%s", input.second[0], input.second[1], input.second[2]);
                binding.filterDate.setText(String.format("时间：%s~%s", start, end));
            } else {
                binding.filterDate.setText("时间");
            }
        });
        binding.filter.setOnClickListener(v -> {
            showLoading();
            viewModel.openFilter(0);
        });
        binding.filterDate.setOnClickListener(v -> new CustomDateDialog(this, viewModel.realDateFilter).show(v));
        binding.search.setOnClickListener(v -> {
            // The tapped view becomes a shared element under this transition name, and the search
            // opens with the SHARE_DONE type.
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, "sharedElementName");
            Intent intent = new Intent(this, SearchActivity.class).putExtra("one", SearchType.SHARE_DONE);
            startActivity(intent, compat.toBundle());
        });
        // With this behavior only the visible page is resumed; getItem builds a new sub-screen
        // whose index mirrors the position.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return MainSubReportUI.newInstance(position == 0 ? 0 : 1);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });

        // Fires only on page changes, so before the first swipe the search box keeps whatever
        // visibility the layout gives it.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.searchWrapper.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }
        });

        binding.indicator.setBackgroundResource(R.drawable.shape_white_stroke);
        CommonNavigator navigator = new CommonNavigator(this);
        binding.indicator.setNavigator(navigator);
        // Adjust mode spreads the two titles across the full width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setTextColor(Color.WHITE);
                titleView.setClipColor(getResources().getColor(R.color.colorPrimary));
                // The size is converted from dp to pixels before it is set.
                titleView.setTextSize(ViewKnife.dip2px(15));
                titleView.setText(index == 0 ? "未转" : "已转");
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A zero-height line draws nothing; the selection shows through each title's clip
                // color as the pages scroll.
                indicator.setLineHeight(0);
                indicator.setRoundRadius(0);
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });

        // Forwards pager scroll and selection to the indicator; title clicks drive the opposite
        // direction through setCurrentItem.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }

}
