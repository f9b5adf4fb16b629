/*
 * Stand-in for the Baidu map SDK's geocoder callback (only the reverse direction is used).
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
