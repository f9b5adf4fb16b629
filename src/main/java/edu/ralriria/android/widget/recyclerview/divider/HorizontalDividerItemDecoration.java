/*
 * Reserves space under every item of a vertical list except the last and fills that space with a
 * line in the paint's colour. getItemOffsets and onDraw decide "last" through the same isLast
 * check, so a line is drawn only where a gap was made. The Builder collects colour, thickness and
 * margins, and build copies them into final fields.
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
 * Horizontal lines between the items of a vertical list: none after the last item. Each line is
 * inset by the left and right margins.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;
    private final int marginLeft;
    private final int marginRight;

    /**
     * The builder is read only here, so changing it later does not affect a decoration already
     * built.
     */
    private HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
        marginLeft = builder.marginLeft;
        marginRight = builder.marginRight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom gets space, so the line sits between this item and the next. The last
        // item, or a view with no adapter position, gets no space.
        outRect.set(0, 0, 0, isLast(view, parent, state) ? 0 : size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every line shares these edges: the list's padding plus the margins. For example, width
        // 1080 with no padding and margins of 16 gives a line from 16 to 1064.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // These are the children that got no offset, so skipping them keeps lines from
            // covering the next item.
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin and follows its translationY, so it
            // moves with the item while it animates.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    /**
     * With 5 items, positions 4 and higher count as last. A view already gone from the adapter
     * (NO_POSITION) counts as last too.
     */
    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        return position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
    }

    public static class Builder {
        private int color = 0xFFEEEEEE;
        private int size = 1;
        private int marginLeft;
        private int marginRight;

        public Builder(Context context) {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * Thickness in pixels; 1 by default.
         */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /**
         * Margins are in pixels and only shorten the drawn line; the space given in getItemOffsets
         * is unchanged.
         */
        public Builder margin(int leftMargin, int rightMargin) {
            this.marginLeft = leftMargin;
            this.marginRight = rightMargin;
            return this;
        }

        public Builder margin(int horizontalMargin) {
            return margin(horizontalMargin, horizontalMargin);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
