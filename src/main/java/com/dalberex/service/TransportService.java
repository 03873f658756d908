package com.dalberex.service;

public interface TransportService {

    /**
     * Same four arguments and order as TransportPresenter.routeCall.
     */
    void routeCall(String tag, String branchId, String username, String url);

}
