// Stand-in for PhotoView (the library is not served): an ImageView showing its picture fitted in
// the middle that zooms with a pinch and with double taps (1x, 1.75x, 3x, back to 1x) and pans
// when zoomed (standin.zoom.PinchZoom), without leaving gaps at the picture's edges. A drag that
// reaches an edge is left to the parent, so a pager turns the page.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import standin.zoom.PinchZoom;

public class PhotoView extends AppCompatImageView {

    private final PinchZoom zoom;
    private OnPhotoTapListener photoTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
        zoom = new PinchZoom(this) {
            @Override
            protected void fit(RectF out) {
                Drawable drawable = getDrawable();
                if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                    out.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                            getHeight() - getPaddingBottom());
                } else {
                    out.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    getImageMatrix().mapRect(out);
                    out.offset(getPaddingLeft(), getPaddingTop());
                }
            }

            @Override
            protected boolean onSingleTap(MotionEvent e) {
                RectF shown = shownRect();
                if (photoTapListener == null || !shown.contains(e.getX(), e.getY())) return false;
                photoTapListener.onPhotoTap(PhotoView.this,
                        (e.getX() - shown.left) / shown.width(), (e.getY() - shown.top) / shown.height());
                return true;
            }
        };
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public float getScale() {
        return zoom.scale();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Called by the super constructor too, before the zoom exists.
        if (zoom != null) zoom.reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        zoom.matrix().reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(zoom.matrix());
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return zoom.onTouchEvent(event);
    }
}
