package com.dalberex.presentor;

import com.dalberex.maldives.pojo.circular.CircularDetailEntity;

public interface CircularDetailPresenter {

    /**
     * circularId sits between token and siteUrl; every argument is a String, so a misordering
     * compiles silently.
     */
    void circularDetailCall(String name, String value, String usersId, String token, String circularId, String siteUrl, String imeiNo, String accessId, String accessKey);

    void onCircularDetailSuccess(CircularDetailEntity circularDetailEntity);

    void onCircularDetailFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
