/* Stand-in for Google Maps' BitmapDescriptorFactory (see com.google.android.gms.maps.MapView). */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static final float HUE_AZURE = 210f;

    private BitmapDescriptorFactory() { }

    /**
     * Works without maps initialization, unlike Google Maps.
     */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
