/*
 * Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap (the served play-services-maps
 * is AndroidX-only). It keeps its markers and camera and shows them as plain rows: the camera's
 * target and zoom, then one row per marker with its icon, title and position.
 */
package com.google.android.gms.maps;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    private final LinearLayout view;
    private final TextView camera;

    GoogleMap(LinearLayout view) {
        this.view = view;
        camera = new TextView(view.getContext());
        view.addView(camera);
    }

    public void addMarker(MarkerOptions options) {
        TextView marker = new TextView(view.getContext());
        marker.setText((options.title == null ? "" : options.title + " ") + text(options.position));
        if (options.icon != null) {
            marker.setCompoundDrawablesWithIntrinsicBounds(
                    new android.graphics.drawable.BitmapDrawable(view.getResources(), options.icon.bitmap), null, null, null);
        }
        view.addView(marker);
    }

    public void animateCamera(CameraUpdate update) {
        camera.setText("camera " + text(update.target) + (update.zoom == null ? "" : " zoom " + update.zoom));
    }

    private static String text(LatLng p) {
        return p.latitude + "," + p.longitude;
    }
}
