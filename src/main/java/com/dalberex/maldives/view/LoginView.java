/*
 * Login callbacks: the LoginEntity on success, a failure message, or a service error text.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.LoginEntity;

public interface LoginView extends CommonView {

    void onLoginSuccess(LoginEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);


}
