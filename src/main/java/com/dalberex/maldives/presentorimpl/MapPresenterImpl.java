/*
 * Links a map screen to MapServiceImpl for vehicle location requests. currentLocationCall builds a
 * new service around this presenter, which lets the service report back through the three
 * callbacks. No progress indicator is shown or hidden anywhere in this presenter, and every
 * callback checks the view for null.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.transport.MapEntity;
import com.dalberex.maldives.serviceimpl.activity.MapServiceImpl;
import com.dalberex.maldives.view.MapView;
import com.dalberex.presentor.MapPresenter;

public class MapPresenterImpl implements MapPresenter {

    /**
     * Target view; every callback skips it when null.
     */
    private MapView mapView;

    public MapPresenterImpl(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void currentLocationCall(String tag, String username, String journeyId,
                                    String branchId, String url) {
        MapServiceImpl mapService = new MapServiceImpl(this);
        // The service receives branchId first and tag fourth, so this order differs from the
        // method's parameters. Keep the two in step when changing either signature.
        mapService.currentLocationCall(branchId,username,journeyId,tag,url);
    }

    @Override
    public void onCurrentLocationSuccess(MapEntity entity) {
        if (mapView != null){
            mapView.onCurrentLocationSuccess(entity);
        }
    }

    @Override
    public void onCurrentLocationFailure(int errorCode, String message) {
        if (mapView != null){
            mapView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        if (mapView != null){
            mapView.onFailedMessage(message);
        }
    }
}
