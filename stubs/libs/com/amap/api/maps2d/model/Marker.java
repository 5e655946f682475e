// Stand-in for AMap 2D map SDK's Marker (com.amap.api:map2d 6.0.0), which needs the map core: the
// stand-in map draws nothing, so no info window is ever shown.
package com.amap.api.maps2d.model;

public final class Marker {

    public boolean isInfoWindowShown() {
        return false;
    }

    public void hideInfoWindow() {
    }
}
