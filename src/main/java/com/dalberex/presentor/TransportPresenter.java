package com.dalberex.presentor;

import com.dalberex.maldives.pojo.transport.RouteEntity;

public interface TransportPresenter {

    /**
     * Third and fourth are username and url; TransportService.routeCall names those positions
     * usersId and token.
     */
    void routeCall(String name, String value, String username, String url);

    void onRouteSuccess(RouteEntity routeEntity);

    void onRouteFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
