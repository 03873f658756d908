package com.dalberex.service;

public interface TransportService {

    /**
     * Fourth argument is token; TransportPresenter.routeCall declares url in that position.
     */
    void routeCall(String name, String value, String usersId, String token);

}
