// Stand-in for Google Maps' CameraPosition: the real map needs Google Play services, which this host lacks.
package com.google.android.gms.maps.model;

/** Where the camera points and how close it is; the text map has no tilt or bearing to keep. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
    }
}
