/*
 * Stand-in for the Baidu map SDK's camera move: a status to reach, or bounds to fit into an area
 * of the given size in pixels. The map works out the status it leads to from its current one.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.platform.comapi.basestruct.Point;

public final class MapStatusUpdate {

    private final MapStatus status;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;

    MapStatusUpdate(MapStatus status) {
        this(status, null, 0, 0);
    }

    MapStatusUpdate(LatLngBounds bounds, int width, int height) {
        this(null, bounds, width, height);
    }

    private MapStatusUpdate(MapStatus status, LatLngBounds bounds, int width, int height) {
        this.status = status;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    /**
     * Bounds: centred on them, zoomed so they fill the area (a single point keeps the zoom; empty
     * bounds move nothing). A status: its target and zoom, where given.
     */
    MapStatus resolve(MapStatus current, float density) {
        if (bounds == null) {
            return new MapStatus(status.target != null ? status.target : current.target,
                    Float.isNaN(status.zoom) ? current.zoom : status.zoom);
        }
        if (bounds.northeast == null) {
            return current;
        }
        Point ne = CoordUtil.ll2point(bounds.northeast), sw = CoordUtil.ll2point(bounds.southwest);
        LatLng center = CoordUtil.point2ll(new Point((ne.x + sw.x) / 2, (ne.y + sw.y) / 2));
        double spanX = ne.x - sw.x, spanY = ne.y - sw.y;
        float zoom = current.zoom;
        if ((spanX > 0 || spanY > 0) && width > 0 && height > 0) {
            double metresPerDp = Math.max(spanX / (width / density), spanY / (height / density));
            zoom = (float) (18 - Math.log(metresPerDp) / Math.log(2));
        }
        return new MapStatus(center, zoom);
    }
}
