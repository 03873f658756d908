package com.dalberex.presentor;

import com.dalberex.maldives.pojo.profile.ProfileEntity;

public interface ProfilePresenter {

    /**
     * Takes the same eight Strings, in the same order, as the sibling calls.
     */
    void profileCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void onProfileSuccess(ProfileEntity profileEntity);

    void onProfileFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
