/*
 * Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdateFactory (the served
 * play-services-maps is AndroidX-only): the two camera moves MapActivity makes.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
