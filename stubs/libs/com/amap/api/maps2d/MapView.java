// Stand-in for AMap 2D map SDK's MapView (com.amap.api:map2d 6.0.0): the served one fetches map
// tiles and authenticates with AMap's servers, which can't be had, so this view draws nothing. Its
// AMap takes the "my location" fixes from Android's location service; the option and model classes
// (LatLng, MarkerOptions, CircleOptions, MyLocationStyle, CameraUpdateFactory) are the served ones.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(context);
    }

    public AMap getMap() {
        return map;
    }

    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onSaveInstanceState(Bundle outState) {
    }

    /** Stops the location fixes. */
    public final void onDestroy() {
        map.setMyLocationEnabled(false);
    }
}
