/*
 * Declares student and teacher timetable requests that both yield a TimetableEntity, through
 * separate success callbacks but one shared failure callback.
 */
package com.dalberex.presentor;

import com.dalberex.maldives.pojo.timetable.TimetableEntity;

public interface TimetablePresenter {

    /**
     * The teacher call takes the same eight Strings in the same order.
     */
    void timetableCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void teacherTimetableCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void onTimetableSuccess(TimetableEntity timetableEntity);

    void onTeacherTimetableSuccess(TimetableEntity timetableEntity);

    /**
     * Shared by both requests, so the code and message alone do not tell which call failed.
     */
    void onTimetableFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
