package com.dalberex.presentor;

import com.dalberex.maldives.pojo.LoginEntity;

public interface LoginPresentor {

    /**
     * siteUrl comes first; LoginService.loginUser takes the same five arguments in this order.
     */
    void validateUser(String siteUrl,String username, String password, String deviceToken, String loginType);

    void onLoginSuccess(LoginEntity loginEntity);

    void onLoginFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
