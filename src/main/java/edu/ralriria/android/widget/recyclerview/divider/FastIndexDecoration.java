/*
 * Draws a rounded panel of index labels on the right edge of a RecyclerView and reports which
 * label the user taps or drags over. The constructor registers the object as both item decoration
 * and item touch listener. indexRect is the one piece of geometry shared by drawing and touch
 * handling. updateRect recomputes it from the cached parent size, and onDrawOver calls it whenever
 * the measured size changes. Drawing and touch mapping both use the row height of text height plus
 * paddingTopBottom. The attach factories are where the callback is set, and touches report nothing
 * while it is null.
 */
package edu.ralriria.android.widget.recyclerview.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.utils.ViewKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 右侧索引指示条，提供点击及触摸滑动事件获取索引值。
 */
public class FastIndexDecoration extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    /**
     * Pixel sizes converted from dp once, when the class loads.
     */
    private static final int paddingLeftRight = ViewKnife.dip2px(8f);
    private static final int paddingTopBottom = ViewKnife.dip2px(12f);
    private static final int roundCorner = ViewKnife.dip2px(8f);
    private final RecyclerView mRecyclerView;
    /**
     * When true, the panel is centred within the top two thirds of the parent height rather than
     * the full height.
     */
    private final boolean mAlignUpper;
    private IndexSelectedCallback callback;
    private final List<String> indexes = new ArrayList<>();
    private int parentWidth, parentHeight;
    /**
     * Reused per row while drawing, moved down one row height after each label.
     */
    private final RectF tmpIndexRectF = new RectF();
    private final RectF indexRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG) {
        {
            setStyle(Paint.Style.FILL);
            setStrokeWidth(0f);
            setTextSize(ViewKnife.dip2px(12f));
            // Centre alignment lets drawText take the panel's centre x directly.
            setTextAlign(Paint.Align.CENTER);
        }
    };

    public FastIndexDecoration(RecyclerView recyclerView, boolean alignUpper) {
        // Runs before mRecyclerView is assigned and while the cached size is still 0, so this
        // first updateRect neither sets padding nor gives a real rectangle. The first draw
        // recomputes both.
        setIndexes(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#", "★"));
        mRecyclerView = recyclerView;
        mAlignUpper = alignUpper;
        recyclerView.addItemDecoration(this);
        recyclerView.addOnItemTouchListener(this);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // With no adapter or a single item, the panel is neither drawn nor, in
        // onInterceptTouchEvent, touchable.
        if (parent.getAdapter() == null || parent.getAdapter().getItemCount() <= 1) return;
        if (parentWidth != parent.getMeasuredWidth() || parentHeight != parent.getMeasuredHeight()) {
            parentWidth = parent.getMeasuredWidth();
            parentHeight = parent.getMeasuredHeight();

            updateRect();
        }
        canvas.save();
        paint.setColor(0xFFFFFFFF);
        canvas.drawRoundRect(indexRect, roundCorner, roundCorner, paint);
        paint.setColor(0xFF439CEC);
        tmpIndexRectF.set(indexRect.left, indexRect.top, indexRect.right, indexRect.top + ViewKnife.getTextHeight(paint));
        // The first label starts one paddingTopBottom below the panel top, matching the extra
        // padding counted in updateRect.
        tmpIndexRectF.offset(0f, paddingTopBottom);
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), indexRect.centerX(), ViewKnife.calcTextSuitBaseY(tmpIndexRectF, paint), paint);
            tmpIndexRectF.offset(0f, ViewKnife.getTextHeight(paint) + paddingTopBottom);
        }
        canvas.restore();
    }

    public void setIndexes(List<String> indexes) {
        this.indexes.clear();
        this.indexes.addAll(indexes);
        updateRect();
    }

    private void updateRect() {
        int endPadding = 0;
        if (indexes.isEmpty()) {
            this.indexRect.set(0f, 0f, 0f, 0f);
        } else {
            float h;
            if (mAlignUpper) {
                h = parentHeight / 3f * 2;
            } else {
                h = parentHeight;
            }
            // The label block is n rows of (text height + paddingTopBottom) plus one trailing
            // paddingTopBottom, centred in h. Example: text height 40, padding 36, 10 labels and h
            // 1200 gives 10 * 76 + 36 = 796, so offsetY = (1200 - 796) / 2 = 202 and the rect
            // spans 202 to 998.
            int offsetY = (int) ((h - (ViewKnife.getTextHeight(paint) + paddingTopBottom) * indexes.size() - paddingTopBottom) / 2f);
            // The panel width is the width of "H" plus padding on both sides, and it reaches the
            // parent's right edge.
            this.indexRect.set((int) (parentWidth - paddingLeftRight * 2 - paint.measureText("H")), offsetY, parentWidth, h - offsetY);
            endPadding = (int) paint.measureText("H");
        }

        if (mRecyclerView != null) {
            // Replaces the RecyclerView's right padding outright, setting it to the width of "H",
            // or to 0 with no labels.
            mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(), mRecyclerView.getPaddingTop(), endPadding, mRecyclerView.getPaddingBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {
        // Forwarding the event here makes the initial touch select a label at once. Returning true
        // makes RecyclerView route the rest of the gesture to onTouchEvent.
        if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1 && indexRect.contains(e.getX(), e.getY())) {
            onTouchEvent(rv, e);
            return true;
        }

        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (callback != null) {
            float y = e.getY() - indexRect.top;
            // The row is found by integer division from the panel top. Example: row height 76 and
            // y 160 gives index 2.
            int index = (int) (y / (ViewKnife.getTextHeight(paint) + paddingTopBottom));
            // Clamping keeps a drag above or below the panel on the first or last label.
            if (index >= indexes.size()) index = indexes.size() - 1;
            if (index < 0) index = 0;
            callback.onIndexSelected(indexes.get(index));
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public static FastIndexDecoration attach(RecyclerView recyclerView, IndexSelectedCallback callback) {
        return attach(recyclerView, false, callback);
    }

    public static FastIndexDecoration attach(RecyclerView recyclerView, boolean alignUpper, IndexSelectedCallback callback) {
        final FastIndexDecoration decoration = new FastIndexDecoration(recyclerView, alignUpper);
        // Assigned after the constructor has already registered the listeners.
        decoration.callback = callback;
        return decoration;
    }

    public interface IndexSelectedCallback {
        /**
         * 点击选择或触摸滑动分类索引时回调
         *
         * @param indexText 索引对应的标识字符
         */
        void onIndexSelected(String indexText);
    }
}
