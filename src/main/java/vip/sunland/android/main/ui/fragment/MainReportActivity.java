/*
 * Report screen with two pages of MainSubReportUI, a project filter, a date-range filter and a
 * search entry shown only on the second page. The filters are driven by ToReportViewModel. Tapping
 * the project filter shows loading and asks the model to prepare projects, and
 * projectReadyCallback then hides loading and either opens the project dialog or shows a toast.
 * The date dialog is handed the model's realDateFilter, and the date label is redrawn from that
 * LiveData. A clip-title navigator is bound to the pager so the tabs follow page changes.
 */
package vip.sunland.android.main.ui.fragment;

import android.content.Context;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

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
import vip.sunland.android.main.ui.dialog.CustomDateDialog;
import vip.sunland.android.main.ui.dialog.ProjectSelectDialog;
import vip.sunland.android.main.viewmodel.ToReportViewModel;

@Route(path = "/main/report")
public class MainReportActivity extends BaseActivity {
    private FragmentReportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set as the activity's content view, and binding gives access to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_report);
        binding.back.setOnClickListener(v -> onBackPressed());

        ToReportViewModel viewModel = bindViewModel(ToReportViewModel.class);
        viewModel.filterCallback.observe(this, project ->
                binding.filter.setText(TextUtils.isEmpty(project.second) ? "项目" : project.second));
        viewModel.projectReadyCallback.observe(this, result -> {
            // This balances the showLoading from the filter tap before the dialog or the toast
            // appears.
            hideLoading();
            if (result.isSucceed()) {
                new ProjectSelectDialog(this, viewModel).show(binding.filter);
            } else {
                ToastUtils.shortToast(result.getThrowableMsg());
            }
        });
        viewModel.realDateFilter.observe(this, input -> {
            // input is a pair of arrays, and the first three elements of each are joined with
            // hyphens, so {1, 2, 3} gives 1-2-3. A null value resets the label.
            if (input != null) {
                String b = String.format("%s-%s-%s",
                        input.first[0],
                        input.first[1],
                        input.first[2]);
                String e = String.format("%s-%s-%s",
                        input.second[0],
                        input.second[1],
                        input.second[2]);
                binding.filterDate.setText(String.format("时间：%s~%s", b, e));
            } else {
                binding.filterDate.setText("时间");
            }
        });
        binding.filter.setOnClickListener(v -> {
            showLoading();
            viewModel.openFilter(0);
        });
        binding.filterDate.setOnClickListener(v ->
                new CustomDateDialog(this, viewModel.realDateFilter).show(v));

        binding.search.setOnClickListener(v -> {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this, v, "sharedElementName");

            ARouter.getInstance()
                    .build("/main/search")
                    .withInt("one", SearchType.SHARE_DONE)
                    .withOptionsCompat(options)
                    .navigation(this);
        });

        // With this behaviour only the visible page reaches RESUMED, and the other page stops at
        // STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                // Page 0 maps to type 0 and every other position maps to 1.
                return MainSubReportUI.newInstance(i == 0 ? 0 : 1);
            }

            @Override
            public int getCount() {
                // The pager count must match the navigator's count below, or tabs and pages fall
                // out of step.
                return 2;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The search entry is hidden on the first page. onPageSelected does not fire for
                // the initial page, so the starting visibility comes from the layout.
                binding.searchWrapper.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }
        });

        binding.indicator.setBackgroundResource(R.drawable.shape_white_stroke);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        binding.indicator.setNavigator(commonNavigator);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setTextColor(Color.WHITE);
                titleView.setClipColor(getResources().getColor(R.color.colorPrimary));
                // setTextSize takes a pixel value here, so the dp value is converted first.
                titleView.setTextSize(ViewKnife.dip2px(15));
                titleView.setText(index == 0 ? "未转" : "已转");
                // Each title captures its own index, so tapping a tab switches to that page.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With zero height the line draws nothing, and the selected tab shows only through
                // ClipPagerTitleView's clip colour.
                indicator.setLineHeight(0);
                indicator.setRoundRadius(0);
                indicator.setColors(Color.WHITE);

                return indicator;
            }
        });
        // The binding forwards the pager's scroll and selection events so that the indicator
        // follows swipes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }
}
