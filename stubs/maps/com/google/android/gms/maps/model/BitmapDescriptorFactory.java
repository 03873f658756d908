/*
 * Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptorFactory (the served
 * play-services-maps is AndroidX-only): makes a marker icon from a bitmap.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
