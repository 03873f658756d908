/*
 * Declares the contract a PIN presenter fulfils: show progress, send a PIN request, and route its
 * success, failure or logged message back.
 */
package com.dalberex.maldives.presentor;

import com.dalberex.maldives.pojo.generatepin.GeneratePinResponse;

public interface GeneratePinPresentor {

    void onPrepareCall();

    void generatePinCall(String tag, String dbName, String userName, String pin,
                         String serverUrl);

    void onGeneratePinSuccess(GeneratePinResponse entity);

    void onGeneratePinFailure(int errorCode, String message);

    void onLogFailedMessage(String message);

}
