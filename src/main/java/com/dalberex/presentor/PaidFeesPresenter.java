package com.dalberex.presentor;

import com.dalberex.maldives.pojo.paidfees.PaidFeesEntity;

public interface PaidFeesPresenter {

    /**
     * Same eight-String shape as PayFeesPresenter.payFeesCall; uniqueId takes the place of
     * usersId.
     */
    void paidFeesCall(String name, String value, String uniqueId, String orderByname, String orderByvalue, String token, String ignoreList, String siteUrl);

    void onPaidFeesSuccess(PaidFeesEntity paidFeesEntity);

    void onPaidFeesFailure(int code, String message);

    void onLogFailedMessage(String message);

    void onPrepareCall();

}
