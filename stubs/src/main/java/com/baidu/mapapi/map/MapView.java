/*
 * Stand-in for the Baidu map SDK's map view (native rendering, not runnable here): a FrameLayout
 * whose first child draws the map (a plain grid with the overlays, see BaiduMap) and follows pan
 * and pinch gestures; then the logo, the zoom buttons and the scale bar, as the SDK stacks them.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ZoomControls;

/**
 * Stacks the map surface and controls, routes touches and lifecycle calls to its BaiduMap, and
 * gets onMapChanged calls back to repaint and update the zoom buttons.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map;
    private final Surface surface;
    private final ZoomControls zoomControls;
    private final ScaleBar scaleBar;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new BaiduMap(this);
        int margin = dp(8);

        surface = new Surface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ImageView logo = new ImageView(context);
        logo.setImageDrawable(new LogoDrawable());
        LayoutParams logoParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START);
        logoParams.setMargins(margin, margin, margin, margin);
        addView(logo, logoParams);

        zoomControls = new ZoomControls(context);
        zoomControls.setOnZoomInClickListener(v -> map.zoomStep(1));
        zoomControls.setOnZoomOutClickListener(v -> map.zoomStep(-1));
        LayoutParams zoomParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        zoomParams.setMargins(margin, margin, margin, margin);
        addView(zoomControls, zoomParams);

        scaleBar = new ScaleBar(context);
        LayoutParams scaleParams = new LayoutParams(dp(ScaleBar.MAX_DP + 8), dp(24), Gravity.BOTTOM | Gravity.START);
        scaleParams.setMargins(margin, margin, margin, dp(32));
        addView(scaleBar, scaleParams);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showScaleControl(boolean show) {
        scaleBar.setVisibility(show ? VISIBLE : GONE);
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void onResume() {
        // Only repaints, since there is no native renderer to resume as in the SDK.
        onMapChanged();
    }

    /** A camera move still running jumps to its end. */
    public void onPause() {
        map.endAnimation();
    }

    /** Drops the overlays and listeners; the map takes no more moves. */
    public void onDestroy() {
        map.destroy();
        onMapChanged();
    }

    /** Called by the map whenever what it shows changes. */
    void onMapChanged() {
        surface.invalidate();
        scaleBar.invalidate();
        float zoom = map.status().zoom;
        zoomControls.setIsZoomInEnabled(zoom < BaiduMap.MAX_ZOOM);
        zoomControls.setIsZoomOutEnabled(zoom > BaiduMap.MIN_ZOOM);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Draws the map and turns touches into pans, pinches and marker taps. */
    private final class Surface extends View {
        private final GestureDetector gestures;
        private final ScaleGestureDetector pinches;
        private boolean moving;

        Surface(Context context) {
            super(context);
            // Double taps and flings have no handler here, so a double tap does not zoom in and a
            // fling does not carry the map on, unlike the SDK's map.
            gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    begin();
                    map.scrollBy(distanceX, distanceY);
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return map.tap(e.getX(), e.getY());
                }
            });
            pinches = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    begin();
                    map.scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    return true;
                }
            });
        }

        private void begin() {
            if (!moving) {
                moving = true;
                map.beginGesture();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            map.draw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            pinches.onTouchEvent(event);
            gestures.onTouchEvent(event);
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && moving) {
                moving = false;
                map.endGesture();
            }
            return true;
        }
    }

    /** A bar of a round ground length (at most MAX_DP long) at the map's centre, with its label. */
    private final class ScaleBar extends View {
        static final int MAX_DP = 80;
        private final int[] metres = {5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000,
                100000, 200000, 500000, 1000000, 2000000};
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ScaleBar(Context context) {
            super(context);
            paint.setColor(Color.rgb(0x33, 0x33, 0x33));
            paint.setStrokeWidth(dp(1) * 1.5f);
            paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            double perMetre = map.pixelsPerMetre(map.status().target);
            int length = metres[0];
            for (int m : metres) {
                if (m * perMetre <= dp(MAX_DP)) {
                    length = m;
                }
            }
            float bar = (float) (length * perMetre), bottom = getHeight() - dp(2), tick = dp(4);
            canvas.drawLine(1, bottom, 1 + bar, bottom, paint);
            canvas.drawLine(1, bottom - tick, 1, bottom, paint);
            canvas.drawLine(1 + bar, bottom - tick, 1 + bar, bottom, paint);
            canvas.drawText(length >= 1000 ? length / 1000 + "公里" : length + "米", 2, bottom - tick - dp(2), paint);
        }
    }

    /** The word "MAP" in grey, where the SDK shows its logo. */
    private final class LogoDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LogoDrawable() {
            paint.setColor(Color.GRAY);
            paint.setFakeBoldText(true);
            paint.setTextSize(dp(12));
        }

        @Override
        public int getIntrinsicWidth() {
            return dp(36);
        }

        @Override
        public int getIntrinsicHeight() {
            return dp(16);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawText("MAP", getBounds().left, getBounds().bottom - dp(3), paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
