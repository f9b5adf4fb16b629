// Stand-in for photodraweeview's PhotoDraweeView (the library is not served): a Fresco
// SimpleDraweeView that zooms its picture with a pinch and with double taps (1x, medium, maximum,
// back to 1x) and pans when zoomed, without leaving gaps at the picture's edges. update() tells it
// the decoded picture's size, which it shows fitted in the middle; a drag that reaches an edge is
// left to the parent, so a pager turns the page.
package me.relex.photodraweeview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MIN_SCALE = 1f;

    private float mediumScale = 1.75f;
    private float maximumScale = 3f;
    private int imageWidth;
    private int imageHeight;
    /** The zoom and pan on top of the fitted picture. */
    private final Matrix zoom = new Matrix();
    private final RectF shown = new RectF();
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private ValueAnimator animator;

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = scale();
                float factor = detector.getScaleFactor();
                if (scale * factor > maximumScale) factor = maximumScale / scale;
                if (scale * factor < MIN_SCALE / 2) factor = MIN_SCALE / 2 / scale;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixBounds();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scaleDetector.isInProgress()) return false;
                zoom.postTranslate(-dx, -dy);
                fixBounds();
                boolean atLeft = shown.left >= -0.5f;
                boolean atRight = shown.right <= getWidth() + 0.5f;
                if (Math.abs(dx) > Math.abs(dy) && (dx < 0 && atLeft || dx > 0 && atRight)) {
                    ViewParent parent = getParent();
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = scale();
                float target = scale < mediumScale - 0.01f ? mediumScale
                        : scale < maximumScale - 0.01f ? maximumScale : MIN_SCALE;
                animateScale(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public void setMediumScale(float mediumScale) {
        this.mediumScale = mediumScale;
    }

    /** The decoded picture's size; the zoom starts over from the fitted picture. */
    public void update(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        if (animator != null) animator.cancel();
        zoom.reset();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        zoom.reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(zoom);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (animator != null) animator.cancel();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scale() < MIN_SCALE) {
            RectF rect = shownRect();
            animateScale(MIN_SCALE, rect.centerX(), rect.centerY());
        }
        return true;
    }

    private float scale() {
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Where the picture shows now, in view coordinates: fitted in the padded area, then zoomed. */
    private RectF shownRect() {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        if (imageWidth > 0 && imageHeight > 0 && width > 0 && height > 0) {
            float fit = Math.min(width / imageWidth, height / imageHeight);
            float w = imageWidth * fit;
            float h = imageHeight * fit;
            shown.set(left + (width - w) / 2, top + (height - h) / 2, left + (width + w) / 2, top + (height + h) / 2);
        } else {
            shown.set(left, top, left + width, top + height);
        }
        zoom.mapRect(shown);
        return shown;
    }

    /** Moves the zoomed picture so it is centred where smaller than the view, else leaves no gap. */
    private void fixBounds() {
        RectF rect = shownRect();
        zoom.postTranslate(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()));
        shownRect();
        invalidate();
    }

    private static float offset(float start, float end, int size) {
        if (end - start <= size) return (size - (end - start)) / 2 - start;
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0;
    }

    private void animateScale(float target, float focusX, float focusY) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(scale(), target).setDuration(200);
        animator.addUpdateListener(a -> {
            float factor = (float) a.getAnimatedValue() / scale();
            zoom.postScale(factor, factor, focusX, focusY);
            fixBounds();
        });
        animator.start();
    }
}
