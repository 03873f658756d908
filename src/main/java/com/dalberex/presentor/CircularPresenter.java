package com.dalberex.presentor;

import com.dalberex.maldives.pojo.circular.CircularEntity;

public interface CircularPresenter {

    /**
     * Unlike the detail call, this takes a page and no accessKey; all arguments are Strings.
     */
    void circularCall(String name, String value, String usersId, String token, String page, String siteUrl, String imeiNo, String accessId);

    void onCircularSuccess(CircularEntity circularEntity);

    void onCircularFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
