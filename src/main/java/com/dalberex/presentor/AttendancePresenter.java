/*
 * Declares an attendance request taking eight Strings, with callbacks for an AttendanceEntity
 * result, an int failure code with message, a log message and preparation.
 */
package com.dalberex.presentor;

import com.dalberex.maldives.pojo.attendance.AttendanceEntity;

public interface AttendancePresenter {

    void attendanceCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void onAttendanceSuccess(AttendanceEntity attendanceEntity);

    void onAttendanceFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
