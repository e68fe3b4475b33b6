/*
 * Declares one callback that takes a marker title with its latitude and longitude.
 */
package com.calmeria.ispbooster.Adapter.CoverageAreaAdapters;

public interface ICoverageAreaCallback {

    void SetMapMarker(String title, double lat, double longi);
}
