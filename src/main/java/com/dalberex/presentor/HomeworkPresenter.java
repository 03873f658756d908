package com.dalberex.presentor;

import com.dalberex.maldives.pojo.homework.HomeworkEntity;

public interface HomeworkPresenter {

    /**
     * Takes both token and token2. Student and teacher calls share one success and one failure
     * callback, whose signatures do not say which call answered.
     */
    void homeworkCall(String accessKey, String name, String value, String usersId, String token, String dateFilter, String siteUrl, String token2);

    void teacherHomeworkCall(String accessKey, String name, String value, String usersId, String token, String dateFilter, String siteUrl, String token2);

    void onHomeworkSuccess(HomeworkEntity homeworkEntity);

    void onHomeworkFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
