package com.dalberex.presentor;

import com.dalberex.maldives.pojo.course.CourseEntity;

public interface CoursePresenter {

    /**
     * Takes the same eight Strings, in the same order, as the sibling calls.
     */
    void courseCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void onCourseSuccess(CourseEntity courseEntity);

    void onCourseFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
