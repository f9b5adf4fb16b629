/*
 * Mirrors the horizontal divider along the other axis. Every item except the last gets size pixels
 * of space on its right, and onDraw fills that strip from the top padding to the bottom padding.
 * Both steps decide "last" through the same isLast check. The Builder sets only the colour, and
 * build copies its values into final fields.
 */
package edu.ralriria.android.widget.recyclerview.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical lines between the items of a horizontal list: none after the last item.
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;

    private VerticalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the right side gets space. The last item, or a view with no adapter position, gets
        // none.
        outRect.set(0, 0, isLast(view, parent, state) ? 0 : size, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each line spans the list's full height inside its padding, whatever the items' own
        // heights and margins.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts past the child's right margin and follows its translationX, so it
            // moves with the item while it animates.
            int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            c.drawRect(left, top, left + size, bottom, paint);
        }
    }

    /**
     * With 5 items, positions 4 and higher count as last, as does a view already gone from the
     * adapter.
     */
    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        return position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
    }

    public static class Builder {
        private int color = 0xFFEEEEEE;
        private int size = 1;

        public Builder(Context context) {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
