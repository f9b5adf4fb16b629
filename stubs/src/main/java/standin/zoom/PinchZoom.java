// Written for the stand-ins of PhotoView and photodraweeview (neither library is served): the zoom
// they share. A pinch and double taps (1x, medium, maximum, back to 1x) zoom the picture, a drag
// pans it when zoomed, without leaving gaps at the picture's edges; a drag that reaches an edge is
// left to the parent, so a pager turns the page. The view draws through matrix() and says where
// its picture fits unzoomed.
package standin.zoom;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

public abstract class PinchZoom {

    private static final float MIN_SCALE = 1f;

    private final View view;
    private float mediumScale = 1.75f;
    private float maximumScale = 3f;
    /** The zoom and pan on top of the fitted picture. */
    private final Matrix zoom = new Matrix();
    private final RectF shown = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ValueAnimator animator;

    protected PinchZoom(View view) {
        this.view = view;
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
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
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scaleDetector.isInProgress()) return false;
                zoom.postTranslate(-dx, -dy);
                fixBounds();
                boolean atLeft = shown.left >= -0.5f;
                boolean atRight = shown.right <= view.getWidth() + 0.5f;
                if (Math.abs(dx) > Math.abs(dy) && (dx < 0 && atLeft || dx > 0 && atRight)) {
                    ViewParent parent = view.getParent();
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
                return onSingleTap(e) || view.performClick();
            }
        });
    }

    /** Where the picture shows unzoomed, in view coordinates. */
    protected abstract void fit(RectF out);

    /** A single tap; false lets it click the view. */
    protected boolean onSingleTap(MotionEvent e) {
        return false;
    }

    public Matrix matrix() {
        return zoom;
    }

    public void setMediumScale(float mediumScale) {
        this.mediumScale = mediumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    /** Starts over from the fitted picture. */
    public void reset() {
        if (animator != null) animator.cancel();
        zoom.reset();
        view.invalidate();
    }

    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = view.getParent();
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

    public float scale() {
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Where the picture shows now, in view coordinates. */
    public RectF shownRect() {
        fit(shown);
        zoom.mapRect(shown);
        return shown;
    }

    /** Moves the zoomed picture so it is centred where smaller than the view, else leaves no gap. */
    private void fixBounds() {
        RectF rect = shownRect();
        zoom.postTranslate(offset(rect.left, rect.right, view.getWidth()), offset(rect.top, rect.bottom, view.getHeight()));
        shownRect();
        view.invalidate();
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
