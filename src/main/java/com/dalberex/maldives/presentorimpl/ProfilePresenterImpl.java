/*
 * Relays a profile request from a profile screen to its service and routes the reply back.
 * onPrepareCall shows progress, and profileCall starts a new service with this presenter as
 * callback. onProfileSuccess or onProfileFailure then hides progress and passes the entity or
 * message to the view.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.profile.ProfileEntity;
import com.dalberex.maldives.serviceimpl.activity.ProfileServiceImpl;
import com.dalberex.maldives.view.ProfileView;
import com.dalberex.presentor.ProfilePresenter;

public class ProfilePresenterImpl implements ProfilePresenter {

    private ProfileView profileView;

    public ProfilePresenterImpl(ProfileView view) {
        this.profileView = view;
    }

    @Override
    public void onPrepareCall() {
        if (profileView != null) {
            profileView.showProgress();
        }
    }



    @Override
    public void profileCall(String tag,String username,String groupname,String branchId,String dbName,String instUrl,String cyear,String baseUrl) {
        new ProfileServiceImpl(this).serviceCall(tag,username,groupname,branchId,dbName,instUrl,cyear,baseUrl);
    }

    @Override
    public void onProfileSuccess(ProfileEntity entity) {
        // Progress is hidden before the view gets the entity, so the view's handler runs with the
        // indicator already gone.
        if (profileView != null) {
            profileView.hideProgress();
            profileView.onProfileSuccess(entity);
        }
    }

    @Override
    public void onProfileFailure(int statusCode, String message) {
        if (profileView != null) {
            profileView.hideProgress();
            profileView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        profileView.onFailedMessage(message);
    }

}
