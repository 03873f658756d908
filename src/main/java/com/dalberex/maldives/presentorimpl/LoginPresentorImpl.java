package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.LoginEntity;
import com.dalberex.maldives.serviceimpl.activity.LoginServiceImpl;
import com.dalberex.maldives.view.LoginView;
import com.dalberex.presentor.LoginPresentor;

/**
 * Presenter for sign-in. validateUser sends the API key, device details and email to
 * LoginServiceImpl.
 */
public class LoginPresentorImpl implements LoginPresentor {

    private LoginView loginView;

    public LoginPresentorImpl(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onPrepareCall() {
        if (loginView != null) {
            loginView.showProgress();
        }
    }

    @Override
    public void validateUser(String apikey,String deviceModel, String deviceName, String deviceToken, String email) {
        LoginServiceImpl loginService = new LoginServiceImpl(this);
        loginService.loginUser(apikey,deviceModel, deviceName, deviceToken, email);
    }

    @Override
    public void onLoginSuccess(LoginEntity entity) {
        // Progress is hidden before the entity is delivered. With no view attached, nothing
        // happens.
        if (loginView != null) {
            loginView.hideProgress();
            loginView.onLoginSuccess(entity);
        }
    }

    @Override
    public void onLoginFailure(int errorCode, String message) {
        // errorCode is not passed on to the view.
        if (loginView != null) {
            loginView.hideProgress();
            loginView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        loginView.onFailedMessage(message);
    }
}
