/*
 * Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate (the served
 * play-services-maps is AndroidX-only): where the camera goes, and at what zoom if one is given.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
