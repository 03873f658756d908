package com.dalberex.presentor;

import com.dalberex.maldives.pojo.profile.ProfileEntity;

public interface ProfilePresenter {

    /**
     * token comes first and key second here, unlike the name and value order of sibling calls.
     */
    void profileCall(String token, String key, String usersId, String type, String orderByname, String orderByvalue, String ignoreList, String siteUrl);

    void onProfileSuccess(ProfileEntity profileEntity);

    void onProfileFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
