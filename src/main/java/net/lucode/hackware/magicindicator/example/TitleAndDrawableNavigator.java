package net.lucode.hackware.magicindicator.example;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The home screen's bottom tabs: one tab per page, its icon over its title, sharing the width.
 * The selected tab shows its selected icon and the selected colour. A tap only reports the tab's
 * index to the listener, which switches the page and moves the selection (through the indicator).
 * The arrays are string and drawable resources, one of each per tab in the same order.
 */
public class TitleAndDrawableNavigator extends CommonNavigator {

    /** Title colour of the tabs that are not selected. */
    private static final int NORMAL_COLOR = 0xff999999;

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    private final int[] titles;
    private final int[] drawables;
    private final int[] selectedDrawables;
    private int selectedColor = 0xff333333;
    private int badgeDrawable;
    private OnTabClickListener listener;

    public TitleAndDrawableNavigator(Context context, int selectedIndex, int[] titles, int[] drawables,
                                     int[] selectedDrawables) {
        super(context);
        this.titles = titles;
        this.drawables = drawables;
        this.selectedDrawables = selectedDrawables;
        setAdjustMode(true);
        setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TitleAndDrawableNavigator.this.titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return new TabView(context, index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The icons and colours mark the selected tab; there is no indicator.
                return null;
            }
        });
        onPageSelected(selectedIndex);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /** The drawable of a tab's badge (角标); kept for the tabs, none of which shows a badge yet. */
    public void setBadgeDrawable(int badgeDrawable) {
        this.badgeDrawable = badgeDrawable;
    }

    public void setListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /** One tab: the icon above the title. */
    private class TabView extends LinearLayout implements IPagerTitleView {

        private final ImageView icon;
        private final TextView title;

        TabView(Context context, int index) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                    context.getResources().getDisplayMetrics());
            icon = new ImageView(context);
            addView(icon, new LayoutParams(iconSize, iconSize));
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            title.setMaxLines(1);
            title.setText(titles[index]);
            addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTabClick(index);
                }
            });
        }

        @Override
        public void onSelected(int index, int totalCount) {
            icon.setImageResource(selectedDrawables[index]);
            title.setTextColor(selectedColor);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            icon.setImageResource(drawables[index]);
            title.setTextColor(NORMAL_COLOR);
        }

        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        }
    }
}
