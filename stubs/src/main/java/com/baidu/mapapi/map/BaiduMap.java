/*
 * Stand-in for the Baidu map SDK's map controller (native rendering, not runnable here). It keeps
 * the camera (centre, zoom), the overlays in the order added and "my location", draws them for
 * its MapView over a plain grid, animates camera moves (listeners hear start, each step and
 * finish, on the main thread), follows pan and pinch gestures and hands marker taps to the
 * marker click listener.
 */
package com.baidu.mapapi.map;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.Point;
import com.baidu.platform.comapi.search.PlaceIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera, the overlays and "my location" itself, and every change ends in
 * view.onMapChanged() so the MapView repaints and updates its zoom buttons; the SDK instead hands
 * these to its native renderer and real map tiles.
 */
public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;
    private static final float START_ZOOM = 12f;
    private static final long ANIMATION_MS = 300;
    /** Why the camera moves, as onMapStatusChangeStart(status, reason) reports it. */
    private static final int REASON_GESTURE = 1;
    private static final int REASON_CALL = 3;
    /** Grid cells are 64 to 128 dp wide; every fourth line is darker. */
    private static final int GRID_DP = 64;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MapStatus status = new MapStatus(PlaceIndex.center(), START_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean compassEnabled;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;
    private ValueAnimator animator;
    private boolean destroyed;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * The type is stored and returned but never read by draw, so every type paints the same grid,
     * while the SDK switches between normal, satellite and blank maps.
     */
    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.onMapChanged();
    }

    public void setCompassEnable(boolean enable) {
        compassEnabled = enable;
        view.onMapChanged();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.onMapChanged();
    }

    /** Shown while "my location" is enabled. */
    public void setMyLocationData(MyLocationData data) {
        // Only repaints: the camera never follows the position here, while the SDK's following
        // location mode keeps the icon at the map's centre on each new fix.
        myLocationData = data;
        view.onMapChanged();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.onMapChanged();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Moves the camera over ANIMATION_MS; a move still running stops where it is. */
    public void animateMapStatus(MapStatusUpdate update) {
        if (destroyed) {
            return;
        }
        cancelAnimation();
        MapStatus from = status;
        MapStatus to = clamp(update.resolve(from, density()));
        notifyStart(REASON_CALL);
        Point a = CoordUtil.ll2point(from.target), b = CoordUtil.ll2point(to.target);
        ValueAnimator move = ValueAnimator.ofFloat(0f, 1f).setDuration(ANIMATION_MS);
        move.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            LatLng target = CoordUtil.point2ll(new Point(a.x + (b.x - a.x) * f, a.y + (b.y - a.y) * f));
            setStatus(new MapStatus(target, from.zoom + (to.zoom - from.zoom) * f));
        });
        move.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                status = to;
                view.onMapChanged();
                if (statusListener != null) {
                    statusListener.onMapStatusChangeFinish(status);
                }
            }
        });
        animator = move;
        move.start();
    }

    /** Removes every overlay; "my location" stays. */
    public void clear() {
        overlays.clear();
        view.onMapChanged();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        view.onMapChanged();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    // ---- for MapView and the overlays

    MapStatus status() {
        return status;
    }

    Context context() {
        return view.getContext();
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /** Mercator metres per pixel at the current zoom. */
    double metresPerPixel() {
        return Math.pow(2, 18 - status.zoom) / density();
    }

    /** Pixels per metre of ground at a point (Mercator stretches away from the equator). */
    double pixelsPerMetre(LatLng at) {
        return 1 / (metresPerPixel() * Math.cos(Math.toRadians(at.latitude)));
    }

    PointF toScreen(LatLng latLng) {
        Point p = CoordUtil.ll2point(latLng), c = CoordUtil.ll2point(status.target);
        double scale = metresPerPixel();
        return new PointF((float) (view.getWidth() / 2.0 + (p.x - c.x) / scale),
                (float) (view.getHeight() / 2.0 - (p.y - c.y) / scale));
    }

    void zoomStep(int levels) {
        animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(status.zoom + levels).build()));
    }

    void beginGesture() {
        cancelAnimation();
        notifyStart(REASON_GESTURE);
    }

    /** Follows a finger that moved by (-dx, -dy) pixels. */
    void scrollBy(float dx, float dy) {
        Point c = CoordUtil.ll2point(status.target);
        double scale = metresPerPixel();
        setStatus(new MapStatus(CoordUtil.point2ll(new Point(c.x + dx * scale, c.y - dy * scale)), status.zoom));
    }

    /** Zooms by a pinch factor, keeping the point under the fingers in place. */
    void scaleBy(float factor, float focusX, float focusY) {
        float zoom = clampZoom((float) (status.zoom + Math.log(factor) / Math.log(2)));
        double before = metresPerPixel(), after = Math.pow(2, 18 - zoom) / density();
        double fx = focusX - view.getWidth() / 2.0, fy = focusY - view.getHeight() / 2.0;
        Point c = CoordUtil.ll2point(status.target);
        Point center = new Point(c.x + fx * (before - after), c.y - fy * (before - after));
        setStatus(new MapStatus(CoordUtil.point2ll(center), zoom));
    }

    void endGesture() {
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    /** A tap reaches the topmost clickable marker under it; true when a listener took it. */
    boolean tap(float x, float y) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && ((Marker) overlay).hit(x, y)) {
                return markerClickListener != null && markerClickListener.onMarkerClick((Marker) overlay);
            }
        }
        return false;
    }

    /** A running move jumps to its end (the view is paused). */
    void endAnimation() {
        if (animator != null) {
            animator.end();
        }
    }

    void destroy() {
        cancelAnimation();
        destroyed = true;
        overlays.clear();
        statusListener = null;
        markerClickListener = null;
    }

    void draw(Canvas canvas) {
        int w = view.getWidth(), h = view.getHeight();
        canvas.drawColor(Color.rgb(0xF3, 0xF1, 0xEC));
        drawGrid(canvas, w, h);
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.draw(canvas, this);
        }
        if (myLocationEnabled && myLocationData != null) {
            drawMyLocation(canvas);
        }
        if (compassEnabled) {
            drawCompass(canvas);
        }
    }

    private void drawGrid(Canvas canvas, int w, int h) {
        double scale = metresPerPixel();
        double step = GRID_DP * Math.pow(2, 18 - Math.floor(status.zoom));
        Point c = CoordUtil.ll2point(status.target);
        paint.setStyle(Paint.Style.STROKE);
        long first = (long) Math.floor((c.x - w / 2.0 * scale) / step);
        for (long i = first; ; i++) {
            float x = (float) (w / 2.0 + (i * step - c.x) / scale);
            if (x > w) break;
            gridPaint(i);
            canvas.drawLine(x, 0, x, h, paint);
        }
        first = (long) Math.floor((c.y - h / 2.0 * scale) / step);
        for (long i = first; ; i++) {
            float y = (float) (h / 2.0 - (i * step - c.y) / scale);
            if (y < 0) break;
            gridPaint(i);
            canvas.drawLine(0, y, w, y, paint);
        }
    }

    private void gridPaint(long line) {
        boolean major = line % 4 == 0;
        paint.setColor(major ? Color.rgb(0xD2, 0xCB, 0xBC) : Color.rgb(0xE4, 0xE0, 0xD6));
        paint.setStrokeWidth(density() * (major ? 1.5f : 1f));
    }

    private void drawMyLocation(Canvas canvas) {
        PointF at = toScreen(new LatLng(myLocationData.latitude, myLocationData.longitude));
        BitmapDescriptor icon = myLocationConfiguration != null ? myLocationConfiguration.customMarker : null;
        // No accuracy circle is drawn in this stub, while the SDK shades the accuracy radius of
        // MyLocationData around the location icon.
        if (icon == null) {
            float r = 7 * density();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(at.x, at.y, r + 2 * density(), paint);
            paint.setColor(Color.rgb(0x2D, 0x7C, 0xF6));
            canvas.drawCircle(at.x, at.y, r, paint);
            return;
        }
        Bitmap bitmap = icon.bitmap(context());
        canvas.save();
        if (myLocationConfiguration.enableDirection) {
            canvas.rotate(myLocationData.direction, at.x, at.y);
        }
        canvas.drawBitmap(bitmap, at.x - bitmap.getWidth() / 2f, at.y - bitmap.getHeight() / 2f, null);
        canvas.restore();
    }

    /** The map never rotates, so the needle always points up. */
    private void drawCompass(Canvas canvas) {
        float d = density(), cx = 28 * d, cy = 28 * d, r = 14 * d;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r, paint);
        Path needle = new Path();
        needle.moveTo(cx, cy - r + 3 * d);
        needle.lineTo(cx + 5 * d, cy);
        needle.lineTo(cx - 5 * d, cy);
        needle.close();
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        canvas.drawPath(needle, paint);
    }

    private void setStatus(MapStatus next) {
        status = next;
        view.onMapChanged();
        if (statusListener != null) {
            statusListener.onMapStatusChange(status);
        }
    }

    private void notifyStart(int reason) {
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChangeStart(status, reason);
        }
    }

    /** Stops a running move where it is, without telling the listener it finished. */
    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.removeAllListeners();
            running.removeAllUpdateListeners();
            running.cancel();
        }
    }

    private MapStatus clamp(MapStatus s) {
        return new MapStatus(s.target, clampZoom(s.zoom));
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
