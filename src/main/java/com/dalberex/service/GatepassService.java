/*
 * Declares one gatepass request taking an ApplyGatepassEntity and a base URL.
 */
package com.dalberex.service;

import com.dalberex.maldives.pojo.gatepass.ApplyGatepassEntity;

public interface GatepassService {

    void gatepassCall(ApplyGatepassEntity applyGatepass, String baseUrl);

}
