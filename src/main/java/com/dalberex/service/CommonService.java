package com.dalberex.service;

public interface CommonService {

    /**
     * Generic eight-String call; the seven request fields come before the server's base URL.
     */
    void serviceCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

}
