/*
 * Declares a gatepass request that takes a whole ApplyGatepassEntity and a base URL; the success
 * callback receives the same entity type.
 */
package com.dalberex.presentor;

import com.dalberex.maldives.pojo.gatepass.ApplyGatepassEntity;

public interface GatepassPresenter {

    void gatepassCall(ApplyGatepassEntity applyGatepassEntity, String baseUrl);

    void onGatepassSuccess(ApplyGatepassEntity applyGatepassEntity);

    void onGatepassFailure(int code, String message);

    void onLogFailedMessage(String logMsg);

    void onPrepareCall();

}
