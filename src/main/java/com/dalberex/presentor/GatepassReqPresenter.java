package com.dalberex.presentor;

import com.dalberex.maldives.pojo.gatepass.ViewGatepassRequestEntity;

public interface GatepassReqPresenter {

    /**
     * No token parameter; accessKey sits between fromDate and toDate, so keep the declared order.
     */
    void gatepassReqCall(String name, String value, String usersId, String fromDate, String accessKey, String toDate, String siteUrl, String accessid);

    void onGatepassSuccess(ViewGatepassRequestEntity viewGatepassRequestEntity);

    void onGatepassFailure(int code, String message);

    void onLogFailedMessage(String logMsg);

    void onPrepareCall();

}
