package com.dalberex.presentor;

import com.dalberex.maldives.pojo.circular.CircularDetailEntity;

public interface CircularDetailPresenter {

    /**
     * circularId sits between instUrl and cyear; every argument is a String, so a misordering
     * compiles silently.
     */
    void circularDetailCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String circularId, String cyear, String baseUrl);

    void onCircularDetailSuccess(CircularDetailEntity circularDetailEntity);

    void onCircularDetailFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
