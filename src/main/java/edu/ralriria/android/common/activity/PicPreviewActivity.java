/*
 * Shows a swipeable preview of images whose sources come in the intent extra "data", starting at
 * page "index". The pager adapter creates one zoomable PhotoView per page and has Glide load that
 * page's string into it. With 2 to 6 images a row of white circles bound to the pager marks the
 * current page. With any other count a "current/total" text label is shown instead and updated on
 * each page change.
 */
package edu.ralriria.android.common.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import edu.ralriria.android.base.BaseActivity;
import edu.ralriria.android.common.R;
import edu.ralriria.android.utils.ViewKnife;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator2;

/**
 * @description : 图片预览
 */
public class PicPreviewActivity extends BaseActivity {

    private List<String> mData;

    @SuppressLint("DefaultLocale")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ViewKnife.transStatusBar(getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_preview);
        mData = getIntent().getStringArrayListExtra("data");
        int index = getIntent().getIntExtra("index", 0);
        // A missing extra becomes an empty list, so the adapter count and the size checks below
        // still work; with no images the pager has 0 pages.
        if (mData == null) mData = new ArrayList<>();

        final MultiTouchViewPager viewPager = findViewById(R.id.view_pager);
        final DraweePagerAdapter adapter = new DraweePagerAdapter(mData);
        final MagicIndicator indicator = findViewById(R.id.indicator);
        final TextView numberIndicator = findViewById(R.id.number_indicator);
        CircleNavigator2 navigator = new CircleNavigator2(this);
        // One circle per page. The count is taken from the adapter, so it matches the pager
        // exactly.
        navigator.setCircleCount(adapter.getCount());
        navigator.setCircleColor(Color.WHITE);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(index);

        // For example, 3 images show circles; 1 image shows "1/1"; 10 images show "1/10" as text.
        if (mData.size() > 1 && mData.size() < 7) {
            indicator.setVisibility(View.VISIBLE);
            numberIndicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.GONE);
            numberIndicator.setVisibility(View.VISIBLE);
            // Math.min matters only for an empty list: the current item stays 0, so the label
            // reads "0/0" rather than "1/0".
            numberIndicator.setText(String.format("%d/%d",
                    Math.min(viewPager.getCurrentItem() + 1, mData.size()), mData.size()));
            // The listener is registered only in text mode; in circle mode ViewPagerHelper already
            // moves the circles.
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    numberIndicator.setText(String.format("%d/%d", position + 1, mData.size()));
                }
            });
        }
    }

    /**
     * Each page's key object is the PhotoView itself, which is why isViewFromObject compares by
     * identity and destroyItem casts the object back to a View.
     */
    static class DraweePagerAdapter extends PagerAdapter {
        private final List<String> pictures;

        DraweePagerAdapter(List<String> pictures) {
            this.pictures = pictures;
        }

        @Override
        public int getCount() {
            // A null list is treated as zero pages.
            return pictures == null ? 0 : pictures.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(((View) object));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // -1 for both width and height is MATCH_PARENT, so the image fills the page.
            container.addView(photoView, -1, -1);
            // Glide loads the string at this position asynchronously into the view, with the
            // request scoped to the container.
            Glide.with(container).load(pictures.get(position)).into(photoView);
            return photoView;
        }
    }
}
