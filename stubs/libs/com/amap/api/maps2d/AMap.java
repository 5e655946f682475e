// Stand-in for AMap 2D map SDK's AMap (com.amap.api:map2d 6.0.0), the map of the stand-in MapView:
// nothing is drawn. With "my location" enabled it asks Android's location service (GPS) for fixes
// at the MyLocationStyle's interval and hands each to the OnMyLocationChangeListener; without the
// location permission there are no fixes, as on a device. Markers and circles are kept as objects.
package com.amap.api.maps2d;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

public final class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final LocationManager locationManager;
    private final UiSettings uiSettings = new UiSettings();
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private final LocationListener fixes = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (onMyLocationChangeListener != null) {
                onMyLocationChangeListener.onMyLocationChange(location);
            }
        }
    };

    AMap(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Nothing is drawn, so the camera has nothing to move. */
    public final void moveCamera(CameraUpdate update) {
    }

    /** Nothing is drawn, so nothing is clicked on the map. */
    public final void setOnMapClickListener(OnMapClickListener listener) {
    }

    public final void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public final void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        locationManager.removeUpdates(fixes);
        if (!enabled) {
            return;
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, myLocationStyle.getInterval(), 0, fixes,
                    Looper.getMainLooper());
        } catch (SecurityException e) {
            // no location permission: no fixes
        }
    }

    public final Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public final Circle addCircle(CircleOptions options) {
        return new Circle(options);
    }
}
