package com.dalberex.presentor;

import com.dalberex.maldives.pojo.transport.RouteEntity;

public interface TransportPresenter {

    /**
     * TransportService.routeCall takes the same four arguments in this order.
     */
    void routeCall(String tag, String branchId, String username, String url);

    void onRouteSuccess(RouteEntity routeEntity);

    void onRouteFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
