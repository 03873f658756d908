/*
 * Shows a destination marker taken from the launching intent, then keeps requesting the bus
 * position and draws each reported position on the same map. onCreate reads the extras and asks
 * for the map asynchronously. onMapReady stores the map, places the goal marker and only then
 * starts the repeating task. Each tick builds a presenter whose success callback,
 * onCurrentLocationSuccess, adds a bus marker and moves the camera. The scheduler is the only
 * shared state that must be released, and onDestroy stops it.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.transport.MapEntity;
import com.dalberex.maldives.presentorimpl.MapPresenterImpl;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.view.MapView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MapActivity extends AppCompatActivity implements OnMapReadyCallback, MapView{

    private GoogleMap googleMap;
    private String latitude, longitude, stopName;
    private String journeyId;
    String tagCurrentLocation;
    private ScheduledExecutorService scheduler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        Resources resources= getResources();
        // Resource string passed as the request tag on every location call.
        tagCurrentLocation = String.format(resources.getString(R.string.tag_current_location));

        // The launching intent must carry extras; "lat" and "lng" are decimal strings, "stop" is
        // the marker title and "jid" identifies the journey sent with each request.
        Bundle bundle=this.getIntent().getExtras();
        latitude=bundle.getString("lat");
        longitude=bundle.getString("lng");
        stopName=bundle.getString("stop");
        journeyId=bundle.getString("jid");
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // googleMap stays null until onMapReady runs, so nothing may draw on it before then.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.googleMap = map;
        LatLng latLng;

        // The goal marker is placed only when both coordinates were supplied; a non-numeric string
        // makes Double.valueOf throw NumberFormatException.
        if (latitude != null && longitude != null) {
            latLng = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
            map.addMarker(new MarkerOptions()
                    .position(latLng).title(stopName)
                    .icon(bitmapDescriptorFromVector(this, R.drawable.ic_goal)));
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng));

        }

        // Polling starts here rather than in onCreate, so googleMap is already assigned before any
        // success callback touches it.
        startGettingUpdates();
    }


    // Polls the bus location every 20 seconds, until the screen is destroyed
    private void startGettingUpdates(){
        // Initial delay 0 sends the first request at once, then one every 20 seconds on a pool of
        // up to 5 threads.
        scheduler = Executors.newScheduledThreadPool(5);
        scheduler.scheduleAtFixedRate(new Runnable() {
            public void run() {

                getLocationUpdates();
            }
        }, 0, 20, TimeUnit.SECONDS);
    }


    private void getLocationUpdates(){

        Resources resources= getResources();
        String tacking_url = String.format(resources.getString(R.string.tacking_url));

        // The helper and presenter are created anew on each tick, so the stored user's email and
        // branch are re-read every time.
        DBHelper db= new DBHelper(this);

        MapPresenterImpl mapPresenter = new MapPresenterImpl(this);
        mapPresenter.currentLocationCall(tagCurrentLocation,db.getUserDetails().getEmail(),journeyId,db.getUserDetails().getBranchId(),tacking_url);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scheduler != null) {
            // shutdownNow cancels future ticks and interrupts a request still running.
            scheduler.shutdownNow();
        }
    }

    @Override
    public void onFailedMessage(String message) {

    }

    @Override
    public void onCurrentLocationSuccess(MapEntity mapEntity) {
        LatLng latLng;
        // Coordinates arrive as strings and are parsed, so a malformed value throws here.
        String busLatitude = mapEntity.getLocation().getLatetude();
        String busLongitude = mapEntity.getLocation().getLongitude();
        latLng = new LatLng(Double.valueOf(busLatitude), Double.valueOf(busLongitude));

        // Each success adds a new marker; earlier bus markers are not removed.
        googleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptorFromVector(this, R.drawable.ic_school_bus)));

        // Zoom level 15 centres the camera closely on the latest bus position.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,15));
    }

    @Override
    public void onServiceError(String message) {

    }

    /**
     * Map markers need a bitmap, so the vector drawable is drawn at its intrinsic size onto an
     * ARGB_8888 bitmap and wrapped; a drawable without a positive intrinsic size makes
     * createBitmap throw.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorDrawableResourceId) {
        Drawable background = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);

    }
}
