// Stand-in for Google Maps' Marker: the real map needs Google Play services, which this host lacks.
// GoogleMap.addMarker returns one; the app never uses it, so it has no members.
package com.google.android.gms.maps.model;

public final class Marker {
}
