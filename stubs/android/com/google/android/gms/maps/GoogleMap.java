// Stand-in for Google Maps' GoogleMap: the real map needs Google Play services, which this host lacks.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** Keeps the camera position and the markers it is given, and has its MapView show them. */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView mapView;
    CameraPosition camera;
    final List<MarkerOptions> markers = new ArrayList<>();

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        mapView.showMap();
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        mapView.showMap();
        return new Marker();
    }

    public void clear() {
        markers.clear();
        mapView.showMap();
    }

    /** The text map has only the one type. */
    public void setMapType(int type) {
    }
}
