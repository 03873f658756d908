package com.dalberex.service;

public interface CircularDetailService {

    /**
     * Same nine arguments in the same order as CircularDetailPresenter.circularDetailCall.
     */
    void circularDetailCall(String name, String value, String usersId, String token, String id, String siteUrl, String imeiNo, String accessId, String accessKey);

}
