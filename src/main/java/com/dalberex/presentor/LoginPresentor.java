package com.dalberex.presentor;

import com.dalberex.maldives.pojo.LoginEntity;

public interface LoginPresentor {

    /**
     * The tag comes first; LoginService.loginUser takes the same five arguments in this order.
     */
    void validateUser(String tag,String username, String password, String dbName, String serverUrl);

    void onLoginSuccess(LoginEntity loginEntity);

    void onLoginFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
