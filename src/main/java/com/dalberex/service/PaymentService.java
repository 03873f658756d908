package com.dalberex.service;

public interface PaymentService {

    /**
     * Token leads here, while CommonService.serviceCall puts name and value first.
     */
    void serviceCall(String token, String orderByname, String orderByValue, String name, String value, String userId, String ignoreList, String siteUrl);

}
