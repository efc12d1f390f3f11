/*
 * Stand-in for Google Maps' MapView (com.google.android.gms.maps), a renderer backed by Google Play
 * services, which this host lacks. It draws no map: it shows the camera's position and one label per
 * marker, and tapping a label shows the info window that the map's adapter makes for that marker.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final LinearLayout content;
    private final TextView camera;
    private final FrameLayout info_window;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(226, 238, 218));
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        camera = new TextView(context);
        info_window = new FrameLayout(context);
        content.addView(camera);
        content.addView(info_window);
        addView(content);
    }

    public void onCreate(Bundle savedInstanceState) { }

    /** Hands the map to the callback on the main thread, as the real view does once it is ready. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    public void onStart() { }

    public void onResume() { }

    public void onPause() { }

    public void onStop() { }

    public void onDestroy() { }

    public void onLowMemory() { }

    public void onSaveInstanceState(Bundle outState) { }

    void showCamera(LatLng target, float zoom) {
        camera.setText(String.format("Centro %s, zoom %s", target, zoom));
    }

    void showMarker(final Marker marker) {
        TextView label = new TextView(getContext());
        label.setTextColor(Color.rgb(20, 70, 140));
        label.setText(String.format("● %s (%s)", marker.getTitle(), marker.getPosition()));
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info_window.removeAllViews();
                info_window.addView(map.makeInfoWindow(marker));
            }
        });
        content.addView(label, content.getChildCount() - 1);
    }
}
