package com.dalberex.service;

public interface MapService {

    /**
     * Same five arguments as MapPresenter.currentLocationCall, with branchId and tag swapped.
     */
    void currentLocationCall(String branchId, String username, String journeyId, String tag, String url);

}
