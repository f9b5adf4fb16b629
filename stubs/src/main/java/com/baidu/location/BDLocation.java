/*
 * Stand-in for the Baidu location SDK's fix. A failed fix carries the reason and, as the SDK
 * does, Double.MIN_VALUE for latitude and longitude, no address and no POIs.
 */
package com.baidu.location;

import java.util.List;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float direction;
    private final String addrStr;
    private final List<Poi> poiList;
    /** Null for a good fix. */
    private final String failure;

    BDLocation(double latitude, double longitude, float direction, String addrStr, List<Poi> poiList) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.direction = direction;
        this.addrStr = addrStr;
        this.poiList = poiList;
        this.failure = null;
    }

    BDLocation(String failure) {
        this.latitude = Double.MIN_VALUE;
        this.longitude = Double.MIN_VALUE;
        this.direction = 0;
        this.addrStr = null;
        this.poiList = null;
        this.failure = failure;
    }

    boolean isFix() {
        return failure == null;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Direction of travel in degrees clockwise from north. */
    public float getDirection() {
        return direction;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    @Override
    public String toString() {
        if (failure != null) {
            return "BDLocation{failed: " + failure + "}";
        }
        return "BDLocation{" + latitude + "," + longitude + " direction " + direction + " " + addrStr + "}";
    }
}
