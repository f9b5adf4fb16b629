package edu.ralriria.android.widget.recyclerview.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid (or the items of a list), none along the outer edges. The
 * gaps are space only; the list's background shows through. Without the horizontal gaps the rows
 * touch and only the columns are apart.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final int thickness;
    private final boolean needHorizontal;

    private GridDividerDecoration(Builder builder) {
        thickness = builder.thickness;
        needHorizontal = builder.needHorizontal;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int group = position;
        boolean vertical = true;
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            group = lookup.getSpanGroupIndex(position, spanCount);
        }
        if (lm instanceof LinearLayoutManager) {
            vertical = ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        }
        // Each cell gives up its share of the gaps beside it, so all cells keep the same width.
        int start = spanIndex * thickness / spanCount;
        int end = thickness - (spanIndex + spanSize) * thickness / spanCount;
        int before = group > 0 && needHorizontal ? thickness : 0;
        if (vertical) {
            outRect.set(start, before, end, 0);
        } else {
            outRect.set(before, start, 0, end);
        }
    }

    public static class Builder {
        private int thickness;
        private boolean needHorizontal = true;

        /**
         * The gap in pixels.
         */
        public Builder setThickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        /**
         * Whether rows are kept apart too; true by default.
         */
        public Builder needHorizontal(boolean needHorizontal) {
            this.needHorizontal = needHorizontal;
            return this;
        }

        public GridDividerDecoration build() {
            return new GridDividerDecoration(this);
        }
    }
}
