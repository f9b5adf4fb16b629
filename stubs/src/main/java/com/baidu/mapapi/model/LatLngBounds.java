/*
 * Stand-in for the Baidu map SDK's bounding box of points. A builder given no points builds
 * empty bounds (both corners null), which move the map nowhere.
 */
package com.baidu.mapapi.model;

import java.util.List;

public class LatLngBounds {

    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public static final class Builder {
        private double north = Double.NaN, south, east, west;

        public Builder include(List<LatLng> points) {
            for (LatLng point : points) {
                if (Double.isNaN(north)) {
                    north = south = point.latitude;
                    east = west = point.longitude;
                } else {
                    north = Math.max(north, point.latitude);
                    south = Math.min(south, point.latitude);
                    east = Math.max(east, point.longitude);
                    west = Math.min(west, point.longitude);
                }
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(north)) {
                return new LatLngBounds(null, null);
            }
            return new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
        }
    }
}
