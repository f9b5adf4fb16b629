// Stand-in for photodraweeview's PhotoDraweeView (the library is not served): a Fresco
// SimpleDraweeView that zooms its picture with a pinch and with double taps (1x, medium, maximum,
// back to 1x) and pans when zoomed (standin.zoom.PinchZoom), without leaving gaps at the picture's
// edges. update() tells it the decoded picture's size, which it shows fitted in the middle; a drag
// that reaches an edge is left to the parent, so a pager turns the page.
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import standin.zoom.PinchZoom;

public class PhotoDraweeView extends SimpleDraweeView {

    private int imageWidth;
    private int imageHeight;
    private PinchZoom zoom;

    public PhotoDraweeView(Context context) {
        super(context);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        zoom = new PinchZoom(this) {
            /** Fitted in the padded area. */
            @Override
            protected void fit(RectF out) {
                float left = getPaddingLeft();
                float top = getPaddingTop();
                float width = getWidth() - left - getPaddingRight();
                float height = getHeight() - top - getPaddingBottom();
                if (imageWidth > 0 && imageHeight > 0 && width > 0 && height > 0) {
                    float fit = Math.min(width / imageWidth, height / imageHeight);
                    float w = imageWidth * fit;
                    float h = imageHeight * fit;
                    out.set(left + (width - w) / 2, top + (height - h) / 2, left + (width + w) / 2, top + (height + h) / 2);
                } else {
                    out.set(left, top, left + width, top + height);
                }
            }
        };
    }

    public void setMaximumScale(float maximumScale) {
        zoom.setMaximumScale(maximumScale);
    }

    public void setMediumScale(float mediumScale) {
        zoom.setMediumScale(mediumScale);
    }

    /** The decoded picture's size; the zoom starts over from the fitted picture. */
    public void update(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        zoom.reset();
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
