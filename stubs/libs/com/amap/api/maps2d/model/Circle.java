// Stand-in for AMap 2D map SDK's Circle (com.amap.api:map2d 6.0.0), which needs the map core: a
// circle of the options' center and radius (m); contains() measures with the served AMapUtils.
package com.amap.api.maps2d.model;

import com.amap.api.maps2d.AMapUtils;

public final class Circle {
    private final LatLng center;
    private final double radius;

    public Circle(CircleOptions options) {
        center = options.getCenter();
        radius = options.getRadius();
    }

    public boolean contains(LatLng latLng) {
        return AMapUtils.calculateLineDistance(center, latLng) <= radius;
    }
}
