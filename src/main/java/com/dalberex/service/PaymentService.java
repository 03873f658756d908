package com.dalberex.service;

public interface PaymentService {

    /**
     * Same eight arguments, in the same order, as CommonService.serviceCall.
     */
    void serviceCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

}
