/*
 * Stand-in for Google Maps' GoogleMap (see MapView): keeps the camera and the markers and shows
 * them on its MapView.
 */
package com.google.android.gms.maps;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private InfoWindowAdapter info_window_adapter;
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        view.showCamera(target, zoom);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.info_window_adapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        view.showMarker(marker);
        return marker;
    }

    /** The adapter's whole window, else its contents, else the title alone, as a map shows it. */
    View makeInfoWindow(Marker marker) {
        View window = info_window_adapter == null ? null : info_window_adapter.getInfoWindow(marker);
        if (window == null && info_window_adapter != null) {
            window = info_window_adapter.getInfoContents(marker);
        }
        if (window == null) {
            TextView title = new TextView(view.getContext());
            title.setText(marker.getTitle());
            window = title;
        }
        return window;
    }
}
