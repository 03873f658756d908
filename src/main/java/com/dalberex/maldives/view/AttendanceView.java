/*
 * Attendance screen callbacks: the AttendanceEntity on success, a failure message, or a service
 * error text.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.attendance.AttendanceEntity;

public interface AttendanceView extends CommonView {
    void onAttendanceSuccess(AttendanceEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
