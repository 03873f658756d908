/*
 * Links the gate pass form to GatepassServiceImpl. gatepassCall builds a new service around this
 * presenter, which lets the service report back through onGatepassSuccess or onGatepassFailure.
 * The success callback receives the same entity type as the request.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.gatepass.ApplyGatepassEntity;
import com.dalberex.maldives.serviceimpl.activity.GatepassServiceImpl;
import com.dalberex.maldives.view.GatepassView;
import com.dalberex.presentor.GatepassPresenter;

/**
 * Presenter for submitting a gate pass. The request entity is passed whole to the service along
 * with the base URL.
 */
public class GatepassPresenterImpl implements GatepassPresenter {

    /**
     * Target view; null-checked in onPrepareCall and in both result callbacks.
     */
    private GatepassView gatepassView;

    public GatepassPresenterImpl(GatepassView gatepassView) {
        this.gatepassView = gatepassView;
    }

    @Override
    public void onPrepareCall() {
        if (gatepassView != null) {
            gatepassView.showProgress();
        }
    }

    @Override
    public void gatepassCall(ApplyGatepassEntity gatepassEntity, String baseUrl) {
        // A new service per submission, not kept by this presenter.
        GatepassServiceImpl gatepassService = new GatepassServiceImpl(this);
        gatepassService.gatepassCall(gatepassEntity,baseUrl);
    }

    @Override
    public void onGatepassSuccess(ApplyGatepassEntity entity) {
        if (gatepassView != null) {
            gatepassView.hideProgress();
            gatepassView.onGatepassSuccess(entity);
        }
    }

    @Override
    public void onGatepassFailure(int errorCode, String message) {
        if (gatepassView != null) {
            gatepassView.hideProgress();
            gatepassView.onFailedMessage(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        gatepassView.onFailedMessage(message);
    }
}
