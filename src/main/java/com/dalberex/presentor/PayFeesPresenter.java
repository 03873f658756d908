package com.dalberex.presentor;

import com.dalberex.maldives.pojo.payfees.PayFeesEntity;

public interface PayFeesPresenter {

    /**
     * Shares its signature with paidFeesCall and the payment calls; only the callbacks differ.
     */
    void payFeesCall(String name, String value, String uniqueId, String orderByname, String orderByvalue, String token, String ignoreList, String siteUrl);

    void onPayFeesSuccess(PayFeesEntity payFeesEntity);

    void onPayFeesFailure(int code, String message);

    void onLogFailedMessage(String message);

    void onPrepareCall();

}
