package com.dalberex.presentor;

import com.dalberex.maldives.pojo.circular.CircularEntity;

public interface CircularPresenter {

    /**
     * Unlike the detail call, this takes no circular id; all arguments are Strings.
     */
    void circularCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void onCircularSuccess(CircularEntity circularEntity);

    void onCircularFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
