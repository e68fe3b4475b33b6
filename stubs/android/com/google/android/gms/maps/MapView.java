// Stand-in for Google Maps' MapView: the real one draws with Google Play services, which this host
// lacks, and never hands out a map here. This one shows its map as plain text instead: the camera
// target and each marker's title and coordinates.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapView extends FrameLayout {
    private final TextView text;
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        addView(text);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    /**
     * Hands the map to the callback on the main thread, after the caller returns and before any
     * server reply already waiting there: a real map is ready long before a server answers.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    void showMap() {
        StringBuilder sb = new StringBuilder();
        CameraPosition camera = map.camera;
        if (camera != null) {
            sb.append("Camera: ").append(camera.target.latitude).append(", ")
                    .append(camera.target.longitude).append(" (zoom ").append(camera.zoom).append(")");
        }
        for (MarkerOptions marker : map.markers) {
            sb.append("\nMarker: ");
            if (marker.getTitle() != null) {
                sb.append(marker.getTitle()).append(" at ");
            }
            sb.append(marker.getPosition().latitude).append(", ").append(marker.getPosition().longitude);
        }
        text.setText(sb.toString().trim());
    }
}
