package com.dalberex.presentor;

import com.dalberex.maldives.pojo.gatepass.ViewGatepassRequestEntity;

public interface GatepassReqPresenter {

    /**
     * No token parameter; every argument is a String, so keep the declared order.
     */
    void gatepassReqCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void onGatepassSuccess(ViewGatepassRequestEntity viewGatepassRequestEntity);

    void onGatepassFailure(int code, String message);

    void onLogFailedMessage(String logMsg);

    void onPrepareCall();

}
