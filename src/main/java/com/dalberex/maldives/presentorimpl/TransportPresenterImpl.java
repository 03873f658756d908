/*
 * Fetches routes for a transport screen. onPrepareCall shows progress, and routeCall starts a new
 * TransportServiceImpl with this presenter as callback. The route success or failure callback then
 * hides progress and forwards the entity or message to the view.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.transport.RouteEntity;
import com.dalberex.maldives.serviceimpl.activity.TransportServiceImpl;
import com.dalberex.maldives.view.TransportView;
import com.dalberex.presentor.TransportPresenter;

public class TransportPresenterImpl implements TransportPresenter {

    private TransportView transportView;

    public TransportPresenterImpl(TransportView view) {
        this.transportView = view;
    }

    @Override
    public void onPrepareCall() {
        if (transportView != null) {
            transportView.showProgress();
        }
    }

    @Override
    public void routeCall( String tag,String branchId,String username,String url) {
        // Takes a single url rather than the separate instUrl and baseUrl that the other
        // presenters pass, and its argument order puts branchId before username.
        new TransportServiceImpl(this).routeCall(tag, branchId, username, url);
    }

    @Override
    public void onRouteSuccess(RouteEntity entity) {
        if (transportView != null) {
            transportView.hideProgress();
            transportView.onRouteSuccess(entity);
        }
    }

    @Override
    public void onRouteFailure(int statusCode, String message) {
        if (transportView != null) {
            transportView.hideProgress();
            transportView.onFailedMessage(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        transportView.onFailedMessage(message);
    }

}
