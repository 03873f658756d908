/*
 * Callbacks for viewing gatepass requests: a ViewGatepassRequestEntity on success, a failure
 * message, or a service error text.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.gatepass.ViewGatepassRequestEntity;

public interface GatepassReqView extends CommonView {
    void onGatepassReqSuccess(ViewGatepassRequestEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
