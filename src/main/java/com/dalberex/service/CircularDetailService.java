/*
 * Declares one circular-detail request whose id String sits between instUrl and cyear.
 */
package com.dalberex.service;

public interface CircularDetailService {

    void circularDetailCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String id, String cyear, String baseUrl);

}
