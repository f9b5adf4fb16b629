/*
 * Stand-in for the Baidu map SDK's coordinate helper: spherical Mercator projection of bd09ll
 * points (metres on a sphere of radius 6378137, y to the north) and the distance between two
 * projected points. The map stand-in places what it draws with the same projection.
 */
package com.baidu.mapapi.model;

import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.platform.comapi.basestruct.Point;

public class CoordUtil {

    private static final double RADIUS = 6378137;
    /** Mercator is unbounded at the poles; latitudes are clamped to the usual square world. */
    private static final double MAX_LATITUDE = 85.05112878;

    public static Point ll2point(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latLng.latitude)));
        return new Point(RADIUS * Math.toRadians(latLng.longitude), RADIUS * Math.log(Math.tan(Math.PI / 4 + lat / 2)));
    }

    /** The inverse of ll2point; used by the map stand-in. */
    public static LatLng point2ll(Point point) {
        double lat = 2 * Math.atan(Math.exp(point.y / RADIUS)) - Math.PI / 2;
        return new LatLng(Math.toDegrees(lat), Math.toDegrees(point.x / RADIUS));
    }

    /** Distance in metres over the ground (not across the projection). */
    public static double getDistance(Point from, Point to) {
        return DistanceUtil.getDistance(point2ll(from), point2ll(to));
    }
}
