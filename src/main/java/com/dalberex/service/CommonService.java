package com.dalberex.service;

public interface CommonService {

    /**
     * Generic eight-String call; name, value and userId come before wsToken.
     */
    void serviceCall(String name, String value, String userId, String wsToken, String orderByname, String orderByValue, String ignoreList, String siteUrl);

}
