/*
 * Stand-in for the Baidu map SDK's reverse geocoding result: the address of the point, or
 * RESULT_NOT_FOUND (address null) when the local data set has nothing near it.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private final String address;

    ReverseGeoCodeResult(String address) {
        super(address == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
