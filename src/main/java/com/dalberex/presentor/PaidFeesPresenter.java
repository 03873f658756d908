/*
 * Declares a paid-fees request with callbacks for a PaidFeesEntity result, an int failure code
 * with message, a log message and a no-argument preparation hook.
 */
package com.dalberex.presentor;

import com.dalberex.maldives.pojo.paidfees.PaidFeesEntity;

public interface PaidFeesPresenter {

    /**
     * Same eight-String shape as PayFeesPresenter.payFeesCall.
     */
    void paidFeesCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void onPaidFeesSuccess(PaidFeesEntity paidFeesEntity);

    void onPaidFeesFailure(int code, String message);

    void onLogFailedMessage(String message);

    void onPrepareCall();

}
