/*
 * Links the sign-in screen to LoginServiceImpl. validateUser builds a new service around this
 * presenter, which lets the service report back through onLoginSuccess, onLoginFailure or
 * onLogFailedMessage. Success and failure both hide the progress indicator before the view gets
 * the entity or message.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.LoginEntity;
import com.dalberex.maldives.serviceimpl.activity.LoginServiceImpl;
import com.dalberex.maldives.view.LoginView;
import com.dalberex.presentor.LoginPresentor;

/**
 * Presenter for sign-in. validateUser sends the tag, user name, password, database name and
 * server URL to LoginServiceImpl.
 */
public class LoginPresentorImpl implements LoginPresentor {

    /**
     * Target view; guarded against null in onPrepareCall and both result callbacks.
     */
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
    public void validateUser(String tag,String username, String password, String dbName, String serverUrl) {
        // One service per sign-in attempt, not stored afterwards.
        LoginServiceImpl loginService = new LoginServiceImpl(this);
        loginService.loginUser(tag,username, password, dbName, serverUrl);
    }

    @Override
    public void onLoginSuccess(LoginEntity entity) {
        if (loginView != null) {
            loginView.hideProgress();
            loginView.onLoginSuccess(entity);
        }
    }

    @Override
    public void onLoginFailure(int errorCode, String message) {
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
