package com.dalberex.service;

public interface MapService {

    /**
     * Same five arguments and order as MapPresenter.currentLocationCall.
     */
    void currentLocationCall(String name, String value, String username, String url, String deviceId);

}
