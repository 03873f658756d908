package com.dalberex.presentor;

import com.dalberex.maldives.pojo.course.CourseEntity;

public interface CoursePresenter {

    /**
     * Here accessId and accessKey come before siteUrl, and token comes last, unlike sibling calls.
     */
    void courseCall(String name, String value, String usersId, String accessId, String accessKey, String siteUrl, String imeiNo, String token);

    void onCourseSuccess(CourseEntity courseEntity);

    void onCourseFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
