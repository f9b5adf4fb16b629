/*
 * Stand-in for the Baidu location SDK's client (native code and a cloud service). The device
 * position is a setting: the system properties "location.lat" and "location.lng" (bd09ll
 * degrees), read afresh for every fix and reported in the option's coordinate type (bd09ll, or
 * gcj02 converted from it); its address and POIs come from the local data set by
 * reverse geocoding (PlaceIndex). Without a valid setting a fix fails (see BDLocation). Fixes
 * reach the listeners on the main thread after the call that asked for them, as the SDK does:
 * start() and requestLocation() ask for one (joining one already on its way), a scan span of
 * 1000 ms or more brings one per span, the auto-notify mode one whenever the position moves;
 * stop() ends them.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.platform.comapi.search.PlaceIndex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private static final String KEY_LAT = "location.lat";
    private static final String KEY_LNG = "location.lng";
    private static final double POI_RADIUS_METERS = 1000;
    private static final int MAX_POIS = 10;

    private static volatile boolean agreePrivacy;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable askedFix = () -> fix(true);
    private final Runnable watchFix = () -> fix(false);
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean asked;
    /** The last fix handed out, for auto-notify and the direction of travel. */
    private BDLocation last;

    /** The SDK refuses to build a client until the privacy terms are agreed. */
    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("privacy terms not agreed: call LocationClient.setAgreePrivacy first");
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        ask();
    }

    public void stop() {
        started = false;
        asked = false;
        handler.removeCallbacks(askedFix);
        handler.removeCallbacks(watchFix);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fix; ignored while stopped, and joins one already asked for. */
    public void requestLocation() {
        if (started) {
            ask();
        }
    }

    private void ask() {
        if (!asked) {
            asked = true;
            handler.post(askedFix);
        }
    }

    private void fix(boolean askedFor) {
        if (askedFor) {
            asked = false;
        }
        if (!started) {
            return;
        }
        BDLocation location = locate();
        boolean periodic = option.scanSpan >= 1000;
        if (askedFor || periodic || moved(location)) {
            last = location;
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        }
        // A listener may have stopped the client.
        handler.removeCallbacks(watchFix);
        if (started && periodic) {
            handler.postDelayed(watchFix, option.scanSpan);
        } else if (started && option.autoNotify) {
            handler.postDelayed(watchFix, option.autoNotifyMinTimeMs);
        }
    }

    private boolean moved(BDLocation location) {
        if (last == null || last.isFix() != location.isFix()) {
            return true;
        }
        return location.isFix() && DistanceUtil.getDistance(latLng(last), latLng(location)) >= option.autoNotifyMinDistanceM;
    }

    private BDLocation locate() {
        String latText = System.getProperty(KEY_LAT), lngText = System.getProperty(KEY_LNG);
        if (latText == null || lngText == null) {
            return new BDLocation("no position: system properties " + KEY_LAT + " / " + KEY_LNG + " not set");
        }
        double lat, lng;
        try {
            lat = Double.parseDouble(latText.trim());
            lng = Double.parseDouble(lngText.trim());
        } catch (NumberFormatException e) {
            return new BDLocation("no position: " + KEY_LAT + "=" + latText + ", " + KEY_LNG + "=" + lngText);
        }
        if (!(Math.abs(lat) <= 90 && Math.abs(lng) <= 180)) {
            return new BDLocation("no position: " + lat + "," + lng + " is off the earth");
        }
        LatLng here = new LatLng(lat, lng);
        String address = option.needAddress ? PlaceIndex.addressOf(here) : null;
        List<Poi> pois = null;
        if (option.needPoiList) {
            pois = new ArrayList<>();
            for (PlaceIndex.Place place : PlaceIndex.around(here, POI_RADIUS_METERS, MAX_POIS)) {
                pois.add(new Poi(place.name));
            }
        }
        LatLng reported = "gcj02".equals(option.coorType) ? bd09llToGcj02(here) : here;
        float direction = option.needDeviceDirect ? direction(reported) : 0;
        return new BDLocation(reported.latitude, reported.longitude, direction, address, pois);
    }

    /** Bearing from the last fix to this point; the last direction while standing still. */
    private float direction(LatLng here) {
        if (last == null || !last.isFix()) {
            return 0;
        }
        LatLng before = latLng(last);
        if (DistanceUtil.getDistance(before, here) < 1) {
            return last.getDirection();
        }
        double lat1 = Math.toRadians(before.latitude), lat2 = Math.toRadians(here.latitude);
        double dLng = Math.toRadians(here.longitude - before.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    private static LatLng latLng(BDLocation location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    private static LatLng bd09llToGcj02(LatLng bd) {
        double x = bd.longitude - 0.0065, y = bd.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000 / 180);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000 / 180);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
