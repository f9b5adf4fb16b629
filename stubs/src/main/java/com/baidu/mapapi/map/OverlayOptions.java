/*
 * Stand-in for the Baidu map SDK's overlay description, from which the map makes the overlay.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    OverlayOptions() {
    }

    abstract Overlay newOverlay();
}
