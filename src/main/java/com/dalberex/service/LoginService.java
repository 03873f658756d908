package com.dalberex.service;

public interface LoginService {

    /**
     * Argument order matches LoginPresentor.validateUser; all five are Strings.
     */
    void loginUser(String siteUrl, String username, String password, String deviceToken, String loginType);

}
