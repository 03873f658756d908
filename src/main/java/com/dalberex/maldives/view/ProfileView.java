/*
 * Profile callbacks: a ProfileEntity on success, a failure message, or a service error text.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.profile.ProfileEntity;

public interface ProfileView extends CommonView {
    void onProfileSuccess(ProfileEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
