/* Stand-in for Google Maps' BitmapDescriptor (see com.google.android.gms.maps.MapView): a marker's hue. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
