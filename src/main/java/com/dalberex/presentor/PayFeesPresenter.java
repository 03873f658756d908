/*
 * Declares an eight-String pay-fees request with callbacks for a PayFeesEntity result, a failure
 * code and message, a log message and preparation.
 */
package com.dalberex.presentor;

import com.dalberex.maldives.pojo.payfees.PayFeesEntity;

public interface PayFeesPresenter {

    void payFeesCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void onPayFeesSuccess(PayFeesEntity payFeesEntity);

    void onPayFeesFailure(int code, String message);

    void onLogFailedMessage(String message);

    void onPrepareCall();

}
