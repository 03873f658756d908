/*
 * Links the gate pass request list to GatepassReqServiceImpl. gatepassReqCall builds a new service
 * around this presenter, which gives the service onGatepassSuccess, onGatepassFailure and
 * onLogFailedMessage to report back through. The result callbacks hide progress and then forward
 * to the view.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.gatepass.ViewGatepassRequestEntity;
import com.dalberex.maldives.serviceimpl.activity.GatepassReqServiceImpl;
import com.dalberex.maldives.view.GatepassReqView;
import com.dalberex.presentor.GatepassReqPresenter;

/**
 * Presenter for the list of gate pass requests. The request fields are passed to the service
 * unchanged.
 */
public class GatepassReqPresenterImpl implements GatepassReqPresenter {

    /**
     * Target view; guarded against null in onPrepareCall and in both result callbacks.
     */
    private GatepassReqView gatepassReqView;

    public GatepassReqPresenterImpl(GatepassReqView gatepassReqView) {
        this.gatepassReqView = gatepassReqView;
    }

    @Override
    public void onPrepareCall() {
        if (gatepassReqView != null) {
            gatepassReqView.showProgress();
        }
    }

    @Override
    public void gatepassReqCall(String tag, String username, String groupname, String branchId,
                                String dbName,String instUrl,String cyear,String baseUrl) {
        // The service object is used once and not stored.
        GatepassReqServiceImpl gatepassReqService = new GatepassReqServiceImpl(this);
        gatepassReqService.serviceCall(tag, username, groupname, branchId, dbName,
                instUrl,cyear,baseUrl);
    }

    @Override
    public void onGatepassSuccess(ViewGatepassRequestEntity entity) {
        if (gatepassReqView != null) {
            gatepassReqView.hideProgress();
            gatepassReqView.onGatepassReqSuccess(entity);
        }
    }

    @Override
    public void onGatepassFailure(int errorCode, String message) {
        if (gatepassReqView != null) {
            gatepassReqView.hideProgress();
            gatepassReqView.onFailedMessage(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        gatepassReqView.onFailedMessage(message);
    }
}
