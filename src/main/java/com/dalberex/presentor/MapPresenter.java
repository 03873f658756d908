/*
 * Declares a five-String current-location request with MapEntity success, failure and log
 * callbacks; unlike its siblings it has no onPrepareCall.
 */
package com.dalberex.presentor;

import com.dalberex.maldives.pojo.transport.MapEntity;

public interface MapPresenter {

    void currentLocationCall(String tag, String username, String journeyId, String branchId, String url);

    void onCurrentLocationSuccess(MapEntity mapEntity);

    void onCurrentLocationFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

}
