// Stand-in for Google Maps' MarkerOptions: the real map needs Google Play services, which this host lacks.
package com.google.android.gms.maps.model;

/** Where a marker goes and what it is called. */
public final class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
