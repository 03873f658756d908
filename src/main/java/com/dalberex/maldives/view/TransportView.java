/*
 * Transport callbacks: a RouteEntity on success, a failure message, or a service error text.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.transport.RouteEntity;

public interface TransportView extends CommonView {
    void onRouteSuccess(RouteEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
