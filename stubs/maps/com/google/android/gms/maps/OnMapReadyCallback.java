/*
 * Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (the served
 * play-services-maps is AndroidX-only): told when the map is ready.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
