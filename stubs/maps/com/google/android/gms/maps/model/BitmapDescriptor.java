/*
 * Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor (the served
 * play-services-maps is AndroidX-only): a marker's icon.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
