// Stand-in for AMap 2D map SDK's UiSettings (com.amap.api:map2d 6.0.0): the stand-in map draws no
// controls, so there is nothing to set.
package com.amap.api.maps2d;

public final class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
