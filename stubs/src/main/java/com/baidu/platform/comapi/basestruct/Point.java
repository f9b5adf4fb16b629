/*
 * Stand-in for the Baidu map SDK's projected point (Mercator metres, see CoordUtil).
 */
package com.baidu.platform.comapi.basestruct;

public class Point {

    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
