/*
 * Gatepass application callbacks: an ApplyGatepassEntity on success, a failure message, or a
 * service error text.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.gatepass.ApplyGatepassEntity;

public interface GatepassView extends CommonView {
    void onGatepassSuccess(ApplyGatepassEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
