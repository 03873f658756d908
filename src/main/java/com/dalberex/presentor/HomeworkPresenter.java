package com.dalberex.presentor;

import com.dalberex.maldives.pojo.homework.HomeworkEntity;

public interface HomeworkPresenter {

    /**
     * Student and teacher calls share one success and one failure callback, whose signatures do
     * not say which call answered.
     */
    void homeworkCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void teacherHomeworkCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void onHomeworkSuccess(HomeworkEntity homeworkEntity);

    void onHomeworkFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
