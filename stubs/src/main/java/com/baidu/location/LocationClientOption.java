/*
 * Stand-in for the Baidu location SDK's options. Those that shape a fix here: the coordinate type
 * (bd09ll, or gcj02 by default), address, POI list, direction, the scan span and the auto-notify
 * mode. The position has one source (see LocationClient), so the
 * mode, GPS, altitude, describe, notify, process and cache options are kept but change nothing.
 */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;
    boolean needAddress;
    boolean needLocationDescribe;
    boolean needDeviceDirect;
    boolean locationNotify;
    boolean ignoreKillProcess = true;
    boolean needPoiList;
    boolean ignoreCacheException;
    boolean openGps;
    boolean needAltitude;
    boolean autoNotify;
    int autoNotifyMinTimeMs = 3000;
    int autoNotifyMinDistanceM = 1;
    int autoNotifySensitivity = 1;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** 0 locates once per request; 1000 ms or more keeps reporting at that interval. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        needLocationDescribe = need;
    }

    public void setNeedDeviceDirect(boolean need) {
        needDeviceDirect = need;
    }

    public void setLocationNotify(boolean notify) {
        locationNotify = notify;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        ignoreKillProcess = ignore;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        needPoiList = need;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        ignoreCacheException = ignore;
    }

    public void setOpenGps(boolean open) {
        openGps = open;
    }

    public void setIsNeedAltitude(boolean need) {
        needAltitude = need;
    }

    /** Reports whenever the position moves, checked every 3 s, at least 1 m. */
    public void setOpenAutoNotifyMode() {
        autoNotify = true;
    }

    /** As setOpenAutoNotifyMode(), with the check interval and distance given (no motion sensor here). */
    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int sensitivity) {
        autoNotify = true;
        autoNotifyMinTimeMs = minTimeInterval;
        autoNotifyMinDistanceM = minDistance;
        autoNotifySensitivity = sensitivity;
    }
}
