/*
 * Shows tags as single-line TextViews that flow left to right and wrap into rows. setTags builds
 * the children through appendTag; onMeasure runs the row-wrapping pass to find the widest row and
 * the summed row heights, and onLayout repeats the same wrap against the laid-out width to place
 * each child. Both passes skip GONE children and leave 6dp between tags and between rows. A click
 * looks up the tag's current child index, so indexes stay right after deleteTag.
 */
package edu.ralriria.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.ralriria.android.utils.ViewKnife;

import java.util.List;

/**
 * Small rounded labels laid out in rows, wrapping to a new row when one is full. A tap on a tag
 * reports its index and text.
 */
public class TagGroup extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(int index, String tag);
    }

    private final int horizontalSpacing = ViewKnife.dip2px(6);
    private final int verticalSpacing = ViewKnife.dip2px(6);
    private OnTagClickListener onTagClickListener;

    public TagGroup(@NonNull Context context) {
        this(context, null);
    }

    public TagGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * One tag per element, shown with String.valueOf; null or empty clears the group.
     */
    public void setTags(List<?> tags) {
        // Cleared first so a new list replaces the old tags instead of being added after them.
        clearTags();
        if (tags == null) {
            return;
        }
        for (Object tag : tags) {
            appendTag(String.valueOf(tag));
        }
    }

    public void setTags(String... tags) {
        clearTags();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            appendTag(tag);
        }
    }

    public void clearTags() {
        removeAllViews();
    }

    /**
     * Removes the tag at the index; later tags move up one place.
     */
    public void deleteTag(int index) {
        // An index out of range is ignored rather than thrown.
        if (index >= 0 && index < getChildCount()) {
            removeViewAt(index);
        }
    }

    private void appendTag(String tag) {
        TextView view = new TextView(getContext());
        view.setText(tag);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        view.setTextColor(Color.parseColor("#666666"));
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        int h = ViewKnife.dip2px(6);
        int v = ViewKnife.dip2px(2);
        view.setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F3F5"));
        background.setCornerRadius(ViewKnife.dip2px(2));
        view.setBackground(background);
        view.setOnClickListener(v1 -> {
            if (onTagClickListener != null) {
                // The index is looked up at click time, not captured when the tag was made, so it
                // follows any earlier removals.
                onTagClickListener.onTagClick(indexOfChild(v1), ((TextView) v1).getText().toString());
            }
        });
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every tag stays in one row; otherwise
        // the row may use the width inside the horizontal padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A row breaks only when it already holds a tag, so a tag wider than maxWidth gets a
            // row of its own rather than an empty row before it. E.g. with maxWidth 200, spacing
            // 12 and tags 90 wide: 90, then 90+12+90=192 fits, and the third gives 294, which
            // starts row two.
            if (rowWidth > 0 && rowWidth + horizontalSpacing + w > maxWidth) {
                usedWidth = Math.max(usedWidth, rowWidth);
                height += rowHeight + verticalSpacing;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? horizontalSpacing : 0) + w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row is never closed inside the loop, so its width and height are added here; an
        // empty group measures as its padding alone.
        usedWidth = Math.max(usedWidth, rowWidth);
        height += rowHeight;
        // resolveSize keeps the wanted size within what the parent's spec allows.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // maxRight is in this view's own coordinates, with the right padding excluded.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the spacing after the previous tag, so this is onMeasure's wrap
            // test; rows break at the same tags as long as the laid-out width equals the width
            // that was measured.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // The spacing is added after every tag, so the next tag's test and position already
            // include it.
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
